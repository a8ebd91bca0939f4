/*
 * Carries one record as plain data. The outer module keeps a single PregnantWomenWatchData in its
 * entity field, and that inner class exposes each of its fields through a getter and setter that
 * only read or assign. Nothing here validates, parses or derives a value, so whatever a caller or
 * a deserializer stores comes back unchanged. A field never set keeps its Java default of null, 0,
 * 0.0 or false. Several groups of fields repeat three times, told apart by no suffix, 2 and 3.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.io.Serializable;

/**
 * 孕产妇健康档案
 */

public class PregnantWomenWatchModule extends BaseModule {

    /**
     * Declared as a non-static inner class, so every instance holds a hidden reference to the
     * PregnantWomenWatchModule that created it and must be built through one, as in module.new
     * PregnantWomenWatchData(). Java serialization writes that hidden reference too, so
     * serializing an instance succeeds only if the enclosing module is itself serializable. No
     * serialVersionUID is declared, so the runtime computes one from the class shape; adding,
     * removing or retyping a field changes it and stops earlier serialized bytes from loading.
     */
    public class PregnantWomenWatchData implements Serializable{
        /**
         * Each getter and setter for a field that starts with one lowercase letter followed by an
         * uppercase one (pId, pIDCard, bSanjak, oSanjak, pStreet, pCommunity, cLng, cLat, oUnit)
         * capitalizes that first letter. Tools that bind by field name see pId, while tools that
         * follow the JavaBeans getter rule see PId.
         */
        private String pId; /* 健康档案ID	*/
        private String ppid;
        private String pIDCard;/* 身份证	*/
        private String bSanjak;//  户籍旗县
        private String oSanjak;//  常住旗县
        private String pStreet;//  户籍街道
        private String pCommunity;//  户籍社区
        private String paCHCFrq;//	  人群
        /**
         * Fields typed int, such as this one, read 0 until set, so an absent value and a recorded
         * 0 cannot be told apart from this object alone.
         */
        private int paCHCFchts;
        private String paCHMYTS;
        /**
         * The only floating-point field; it reads 0.0 when never set. The tz fields in the paXSE
         * groups are Strings instead, so copying a value between them needs an explicit parse or
         * format.
         */
        private double paCHCFtz; //体重
        /**
         * Both pressure values are separate ints with no check that one exceeds the other or that
         * either lies in a plausible range; unset, each reads 0.
         */
        private int paCHCFssy;//	  收缩压
        private int paCHCFszy;//	  舒张压
        /**
         * The RF, EL and other paCHCF text fields below are stored as given, with no check against
         * an allowed set of values.
         */
        private String paCHCFRFrz;
        private String paCHCFRFhz;
        private String paCHCFRFrt;
        private String paCHCFEL;
        private String paCHCFELs;
        private String paCHCFELc;
        private String paCHCFELl;
        private String paCHCFzgd;
        private String paCHCFHYgl;
        private String paCHCFCLgl;
        private String paCHCFDB;
        private String paCHCFXB;//  现病史
        private String paCHCFfsqm;
        private String paCHCFfbsk;
        private String paCHCFOther;//	其他情况
        /**
         * Both coordinates are Strings, so callers must parse them before any numeric use and
         * handle null or malformed text themselves; no range check is applied here.
         */
        private String cLng;//	    经度
        private String cLat;//	    纬度
        /**
         * lastUpdateTime and lastUpdateTime_s are independent fields; setting one leaves the other
         * untouched, so code that needs them consistent must set both.
         */
        private String lastUpdateTime;//	   修改时间
        private String lastUpdateTime_s;// 修改时间s
        /**
         * operUnitId, unitId and stepId are ints, so a record whose source omitted them reads 0
         * rather than null, while oUnit and paFSUnit are Strings and read null instead.
         */
        private int operUnitId;
        private String classification;
        private String guideOther;
        /**
         * referral, rating, referralReason and referralAdt are separate Strings with no link
         * enforced between them, so a reason can be stored while referral is null.
         */
        private String referral;//		    参与转诊
        private String rating;
        private String referralReason;//	  转诊原因
        private String referralAdt;
        /**
         * Unset, this reads false, the not-deleted state, so a record whose source omits the flag
         * passes any check on isDelFlag as not deleted.
         */
        private boolean delFlag;// true 删除 false 未删除
        private String generalHealth;// 一般健康状况
        private String generalPsyCond;// 一般心理状况
        private String coordinateAddress;// 坐标地址
        /**
         * First of three visitSituation fields; each has its own getter and setter, and nothing
         * ties them to the numbered paWY or paXSE groups.
         */
        private String visitSituation;
        private String visitSituation2;
        private String visitSituation3;
        /**
         * nextFollowUpDate_s and nextFollowUpDate are stored separately, like the lastUpdateTime
         * pair, and neither is derived from the other.
         */
        private String nextFollowUpDate_s;
        /**
         * These five flags default to false, so a flag never set and one explicitly cleared look
         * the same.
         */
        private boolean personalHygiene;
        private boolean psychological;
        private boolean nutrition;
        private boolean breastfeeding;
        private boolean newbCareFeed;
        private String nextFollowUpDate;
        private int unitId;
        private int stepId;
        private String dbcNo;
        /**
         * Start of the first of three parallel ten-field groups; the copies ending in 2 and 3
         * repeat the same names in the same order, and each copy is read and written through its
         * own accessor pair.
         */
        private String gravidityFinale;
        private String paWY;
        private String paPF;
        private String paQB;
        private String paYJ;
        private String paEKC;
        private String paDBcs;
        private String paDBys;
        private String paDBxz;
        private String paXSEqt;//其他
        private String paXSEcsqx;
        /**
         * Second copy of the ten-field group; its values are independent of the unsuffixed copy.
         */
        private String paWY2;
        private String paPF2;
        private String paQB2;
        private String paYJ2;
        private String paEKC2;
        private String paDBcs2;
        private String paDBys2;
        private String paDBxz2;
        private String paXSEqt2;//其他
        private String paXSEcsqx2;
        /**
         * Third copy of the ten-field group, again stored independently.
         */
        private String paWY3;
        private String paPF3;
        private String paQB3;
        private String paYJ3;
        private String paEKC3;
        private String paDBcs3;
        private String paDBys3;
        private String paDBxz3;
        private String paXSEqt3;//其他
        private String paXSEcsqx3;

        /**
         * Four more fields repeated in three copies with suffixes none, 2 and 3; all are Strings,
         * so numeric readings among them keep whatever text format the source used.
         */
        private String paXSEtz;
        private String paXSEsg;//身高
        private String paXSEtw;//体温
        private String paXSEKN;
        private String paXSEtz2;
        private String paXSEsg2;//身高
        private String paXSEtw2;//体温
        private String paXSEKN2;
        private String paXSEtz3;
        private String paXSEsg3;//身高
        private String paXSEtw3;//体温
        private String paXSEKN3;

        /**
         * The service date is a String like the other date fields, so no format is enforced and
         * comparing two of them compares text, not dates.
         */
        private String paFSR;       //服 务 日 期
        private String paFSUnit;    //  服务单位
        private String oUnit;   //  建档单位

        /**
         * Returns the stored reference itself; every getter for a String field here returns null
         * if that field was never set.
         */
        public String getPId() {
            return pId;
        }

        /**
         * Like every setter in this class, it assigns without checks, so null, empty or repeated
         * values are accepted and replace the previous one.
         */
        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getPpid() {
            return ppid;
        }

        public void setPpid(String ppid) {
            this.ppid = ppid;
        }

        public String getPIDCard() {
            return pIDCard;
        }

        public void setPIDCard(String PIDCard) {
            this.pIDCard = PIDCard;
        }

        public String getBSanjak() {
            return bSanjak;
        }

        public void setBSanjak(String bSanjak) {
            this.bSanjak = bSanjak;
        }

        public String getOSanjak() {
            return oSanjak;
        }

        public void setOSanjak(String oSanjak) {
            this.oSanjak = oSanjak;
        }

        public String getPStreet() {
            return pStreet;
        }

        public void setPStreet(String pStreet) {
            this.pStreet = pStreet;
        }

        public String getPCommunity() {
            return pCommunity;
        }

        public void setPCommunity(String PCommunity) {
            this.pCommunity = PCommunity;
        }

        public String getPaCHCFrq() {
            return paCHCFrq;
        }

        public void setPaCHCFrq(String paCHCFrq) {
            this.paCHCFrq = paCHCFrq;
        }

        public int getPaCHCFchts() {
            return paCHCFchts;
        }

        public void setPaCHCFchts(int paCHCFchts) {
            this.paCHCFchts = paCHCFchts;
        }

        public String getPaCHMYTS() {
            return paCHMYTS;
        }

        public void setPaCHMYTS(String paCHMYTS) {
            this.paCHMYTS = paCHMYTS;
        }

        /**
         * Returns a primitive double, so a missing value surfaces as 0.0, not null, and absence
         * cannot be detected through this getter.
         */
        public double getPaCHCFtz() {
            return paCHCFtz;
        }

        public void setPaCHCFtz(double paCHCFtz) {
            this.paCHCFtz = paCHCFtz;
        }

        /**
         * Returns 0 until set, so a pair of zeros from this and getPaCHCFszy means either neither
         * was stored or both were stored as 0.
         */
        public int getPaCHCFssy() {
            return paCHCFssy;
        }

        public void setPaCHCFssy(int paCHCFssy) {
            this.paCHCFssy = paCHCFssy;
        }

        public int getPaCHCFszy() {
            return paCHCFszy;
        }

        public void setPaCHCFszy(int paCHCFszy) {
            this.paCHCFszy = paCHCFszy;
        }

        public String getPaCHCFRFrz() {
            return paCHCFRFrz;
        }

        public void setPaCHCFRFrz(String paCHCFRFrz) {
            this.paCHCFRFrz = paCHCFRFrz;
        }

        public String getPaCHCFRFhz() {
            return paCHCFRFhz;
        }

        public void setPaCHCFRFhz(String paCHCFRFhz) {
            this.paCHCFRFhz = paCHCFRFhz;
        }

        public String getPaCHCFRFrt() {
            return paCHCFRFrt;
        }

        public void setPaCHCFRFrt(String paCHCFRFrt) {
            this.paCHCFRFrt = paCHCFRFrt;
        }

        public String getPaCHCFEL() {
            return paCHCFEL;
        }

        public void setPaCHCFEL(String paCHCFEL) {
            this.paCHCFEL = paCHCFEL;
        }

        public String getPaCHCFELs() {
            return paCHCFELs;
        }

        public void setPaCHCFELs(String paCHCFELs) {
            this.paCHCFELs = paCHCFELs;
        }

        public String getPaCHCFELc() {
            return paCHCFELc;
        }

        public void setPaCHCFELc(String paCHCFELc) {
            this.paCHCFELc = paCHCFELc;
        }

        public String getPaCHCFELl() {
            return paCHCFELl;
        }

        public void setPaCHCFELl(String paCHCFELl) {
            this.paCHCFELl = paCHCFELl;
        }

        public String getPaCHCFzgd() {
            return paCHCFzgd;
        }

        public void setPaCHCFzgd(String paCHCFzgd) {
            this.paCHCFzgd = paCHCFzgd;
        }

        public String getPaCHCFHYgl() {
            return paCHCFHYgl;
        }

        public void setPaCHCFHYgl(String paCHCFHYgl) {
            this.paCHCFHYgl = paCHCFHYgl;
        }

        public String getPaCHCFCLgl() {
            return paCHCFCLgl;
        }

        public void setPaCHCFCLgl(String paCHCFCLgl) {
            this.paCHCFCLgl = paCHCFCLgl;
        }

        public String getPaCHCFDB() {
            return paCHCFDB;
        }

        public void setPaCHCFDB(String paCHCFDB) {
            this.paCHCFDB = paCHCFDB;
        }

        public String getPaCHCFXB() {
            return paCHCFXB;
        }

        public void setPaCHCFXB(String paCHCFXB) {
            this.paCHCFXB = paCHCFXB;
        }

        public String getPaCHCFfsqm() {
            return paCHCFfsqm;
        }

        public void setPaCHCFfsqm(String paCHCFfsqm) {
            this.paCHCFfsqm = paCHCFfsqm;
        }

        public String getPaCHCFfbsk() {
            return paCHCFfbsk;
        }

        public void setPaCHCFfbsk(String paCHCFfbsk) {
            this.paCHCFfbsk = paCHCFfbsk;
        }

        /**
         * Accessors for the four-field group begin here with the unsuffixed copy; the copies
         * ending in 2 and 3 follow later and must each be set separately.
         */
        public String getPaXSEtz() {
            return paXSEtz;
        }

        public void setPaXSEtz(String paXSEtz) {
            this.paXSEtz = paXSEtz;
        }

        public String getPaXSEsg() {
            return paXSEsg;
        }

        public void setPaXSEsg(String paXSEsg) {
            this.paXSEsg = paXSEsg;
        }

        public String getPaXSEtw() {
            return paXSEtw;
        }

        public void setPaXSEtw(String paXSEtw) {
            this.paXSEtw = paXSEtw;
        }

        public String getPaXSEKN() {
            return paXSEKN;
        }

        public void setPaXSEKN(String paXSEKN) {
            this.paXSEKN = paXSEKN;
        }

        /**
         * Accessors for the unsuffixed ten-field group; since the copies share names apart from
         * the suffix, calling the wrong numbered setter compiles without any warning.
         */
        public String getPaWY() {
            return paWY;
        }

        public void setPaWY(String paWY) {
            this.paWY = paWY;
        }

        public String getPaPF() {
            return paPF;
        }

        public void setPaPF(String paPF) {
            this.paPF = paPF;
        }

        public String getPaQB() {
            return paQB;
        }

        public void setPaQB(String paQB) {
            this.paQB = paQB;
        }

        public String getPaYJ() {
            return paYJ;
        }

        public void setPaYJ(String paYJ) {
            this.paYJ = paYJ;
        }

        public String getPaEKC() {
            return paEKC;
        }

        public void setPaEKC(String paEKC) {
            this.paEKC = paEKC;
        }

        public String getPaDBcs() {
            return paDBcs;
        }

        public void setPaDBcs(String paDBcs) {
            this.paDBcs = paDBcs;
        }

        public String getPaDBys() {
            return paDBys;
        }

        public void setPaDBys(String paDBys) {
            this.paDBys = paDBys;
        }

        public String getPaDBxz() {
            return paDBxz;
        }

        public void setPaDBxz(String paDBxz) {
            this.paDBxz = paDBxz;
        }

        public String getPaXSEqt() {
            return paXSEqt;
        }

        public void setPaXSEqt(String paXSEqt) {
            this.paXSEqt = paXSEqt;
        }

        public String getPaXSEcsqx() {
            return paXSEcsqx;
        }

        public void setPaXSEcsqx(String paXSEcsqx) {
            this.paXSEcsqx = paXSEcsqx;
        }

        /**
         * Accessors for the second copy of the four-field group.
         */
        public String getPaXSEtz2() {
            return paXSEtz2;
        }

        public void setPaXSEtz2(String paXSEtz2) {
            this.paXSEtz2 = paXSEtz2;
        }

        public String getPaXSEsg2() {
            return paXSEsg2;
        }

        public void setPaXSEsg2(String paXSEsg2) {
            this.paXSEsg2 = paXSEsg2;
        }

        public String getPaXSEtw2() {
            return paXSEtw2;
        }

        public void setPaXSEtw2(String paXSEtw2) {
            this.paXSEtw2 = paXSEtw2;
        }

        public String getPaXSEKN2() {
            return paXSEKN2;
        }

        public void setPaXSEKN2(String paXSEKN2) {
            this.paXSEKN2 = paXSEKN2;
        }

        /**
         * Accessors for the second copy of the ten-field group.
         */
        public String getPaWY2() {
            return paWY2;
        }

        public void setPaWY2(String paWY2) {
            this.paWY2 = paWY2;
        }

        public String getPaPF2() {
            return paPF2;
        }

        public void setPaPF2(String paPF2) {
            this.paPF2 = paPF2;
        }

        public String getPaQB2() {
            return paQB2;
        }

        public void setPaQB2(String paQB2) {
            this.paQB2 = paQB2;
        }

        public String getPaYJ2() {
            return paYJ2;
        }

        public void setPaYJ2(String paYJ2) {
            this.paYJ2 = paYJ2;
        }

        public String getPaEKC2() {
            return paEKC2;
        }

        public void setPaEKC2(String paEKC2) {
            this.paEKC2 = paEKC2;
        }

        public String getPaDBcs2() {
            return paDBcs2;
        }

        public void setPaDBcs2(String paDBcs2) {
            this.paDBcs2 = paDBcs2;
        }

        public String getPaDBys2() {
            return paDBys2;
        }

        public void setPaDBys2(String paDBys2) {
            this.paDBys2 = paDBys2;
        }

        public String getPaDBxz2() {
            return paDBxz2;
        }

        public void setPaDBxz2(String paDBxz2) {
            this.paDBxz2 = paDBxz2;
        }

        public String getPaXSEqt2() {
            return paXSEqt2;
        }

        public void setPaXSEqt2(String paXSEqt2) {
            this.paXSEqt2 = paXSEqt2;
        }

        public String getPaXSEcsqx2() {
            return paXSEcsqx2;
        }

        public void setPaXSEcsqx2(String paXSEcsqx2) {
            this.paXSEcsqx2 = paXSEcsqx2;
        }

        /**
         * Accessors for the third copy of the four-field group.
         */
        public String getPaXSEtz3() {
            return paXSEtz3;
        }

        public void setPaXSEtz3(String paXSEtz3) {
            this.paXSEtz3 = paXSEtz3;
        }

        public String getPaXSEsg3() {
            return paXSEsg3;
        }

        public void setPaXSEsg3(String paXSEsg3) {
            this.paXSEsg3 = paXSEsg3;
        }

        public String getPaXSEtw3() {
            return paXSEtw3;
        }

        public void setPaXSEtw3(String paXSEtw3) {
            this.paXSEtw3 = paXSEtw3;
        }

        public String getPaXSEKN3() {
            return paXSEKN3;
        }

        public void setPaXSEKN3(String paXSEKN3) {
            this.paXSEKN3 = paXSEKN3;
        }

        /**
         * Accessors for the third copy of the ten-field group.
         */
        public String getPaWY3() {
            return paWY3;
        }

        public void setPaWY3(String paWY3) {
            this.paWY3 = paWY3;
        }

        public String getPaPF3() {
            return paPF3;
        }

        public void setPaPF3(String paPF3) {
            this.paPF3 = paPF3;
        }

        public String getPaQB3() {
            return paQB3;
        }

        public void setPaQB3(String paQB3) {
            this.paQB3 = paQB3;
        }

        public String getPaYJ3() {
            return paYJ3;
        }

        public void setPaYJ3(String paYJ3) {
            this.paYJ3 = paYJ3;
        }

        public String getPaEKC3() {
            return paEKC3;
        }

        public void setPaEKC3(String paEKC3) {
            this.paEKC3 = paEKC3;
        }

        public String getPaDBcs3() {
            return paDBcs3;
        }

        public void setPaDBcs3(String paDBcs3) {
            this.paDBcs3 = paDBcs3;
        }

        public String getPaDBys3() {
            return paDBys3;
        }

        public void setPaDBys3(String paDBys3) {
            this.paDBys3 = paDBys3;
        }

        public String getPaDBxz3() {
            return paDBxz3;
        }

        public void setPaDBxz3(String paDBxz3) {
            this.paDBxz3 = paDBxz3;
        }

        public String getPaXSEqt3() {
            return paXSEqt3;
        }

        public void setPaXSEqt3(String paXSEqt3) {
            this.paXSEqt3 = paXSEqt3;
        }

        public String getPaXSEcsqx3() {
            return paXSEcsqx3;
        }

        public void setPaXSEcsqx3(String paXSEcsqx3) {
            this.paXSEcsqx3 = paXSEcsqx3;
        }

        /**
         * Returns the service date text exactly as stored; no parsing or formatting happens here.
         */
        public String getPaFSR() {
            return paFSR;
        }

        public void setPaFSR(String paFSR) {
            this.paFSR = paFSR;
        }

        public String getPaFSUnit() {
            return paFSUnit;
        }

        public void setPaFSUnit(String paFSUnit) {
            this.paFSUnit = paFSUnit;
        }

        /**
         * Follows the capitalized-prefix pattern, so the bean property is OUnit while the field is
         * oUnit; the setter's parameter is spelled ouint.
         */
        public String getOUnit() {
            return oUnit;
        }

        public void setOUnit(String ouint) {
            this.oUnit = ouint;
        }

        public String getDbcNo() {
            return dbcNo;
        }

        public void setDbcNo(String dbcNo) {
            this.dbcNo = dbcNo;
        }
        public String getPaCHCFOther() {
            return paCHCFOther;
        }

        public void setPaCHCFOther(String PaCHCFOther) {
            this.paCHCFOther = PaCHCFOther;
        }

        /**
         * Returns the coordinate text as stored; null here means it was never set.
         */
        public String getCLng() {
            return cLng;
        }

        public void setCLng(String cLng) {
            this.cLng = cLng;
        }

        public String getCLat() {
            return cLat;
        }

        public void setCLat(String cLat) {
            this.cLat = cLat;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        /**
         * Returns 0 when the identifier was never set.
         */
        public int getOperUnitId() {
            return operUnitId;
        }

        public void setOperUnitId(int operUnitId) {
            this.operUnitId = operUnitId;
        }

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public String getGuideOther() {
            return guideOther;
        }

        public void setGuideOther(String guideOther) {
            this.guideOther = guideOther;
        }

        public String getReferral() {
            return referral;
        }

        public void setReferral(String referral) {
            this.referral = referral;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getReferralReason() {
            return referralReason;
        }

        public void setReferralReason(String referralReason) {
            this.referralReason = referralReason;
        }

        public String getReferralAdt() {
            return referralAdt;
        }

        public void setReferralAdt(String referralAdt) {
            this.referralAdt = referralAdt;
        }

        /**
         * Boolean getters here use the is prefix, which JavaBeans tooling maps to the property
         * delFlag.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * generalHealth and generalPsyCond are free text with no set of allowed values enforced.
         */
        public String getGeneralHealth() {
            return generalHealth;
        }

        public void setGeneralHealth(String generalHealth) {
            this.generalHealth = generalHealth;
        }

        public String getGeneralPsyCond() {
            return generalPsyCond;
        }

        public void setGeneralPsyCond(String generalPsyCond) {
            this.generalPsyCond = generalPsyCond;
        }

        public String getLastUpdateTime_s() {
            return lastUpdateTime_s;
        }

        public void setLastUpdateTime_s(String lastUpdateTime_s) {
            this.lastUpdateTime_s = lastUpdateTime_s;
        }

        public String getCoordinateAddress() {
            return coordinateAddress;
        }

        public void setCoordinateAddress(String coordinateAddress) {
            this.coordinateAddress = coordinateAddress;
        }

        public String getNextFollowUpDate_s() {
            return nextFollowUpDate_s;
        }

        public void setNextFollowUpDate_s(String nextFollowUpDate_s) {
            this.nextFollowUpDate_s = nextFollowUpDate_s;
        }

        public String getVisitSituation() {
            return visitSituation;
        }

        public void setVisitSituation(String visitSituation) {
            this.visitSituation = visitSituation;
        }

        public String getVisitSituation2() {
            return visitSituation2;
        }

        public void setVisitSituation2(String visitSituation2) {
            this.visitSituation2 = visitSituation2;
        }

        public String getVisitSituation3() {
            return visitSituation3;
        }

        public void setVisitSituation3(String visitSituation3) {
            this.visitSituation3 = visitSituation3;
        }


        public boolean isPersonalHygiene() {
            return personalHygiene;
        }

        public void setPersonalHygiene(boolean personalHygiene) {
            this.personalHygiene = personalHygiene;
        }

        public boolean isPsychological() {
            return psychological;
        }

        public void setPsychological(boolean psychological) {
            this.psychological = psychological;
        }

        public boolean isNutrition() {
            return nutrition;
        }

        public void setNutrition(boolean nutrition) {
            this.nutrition = nutrition;
        }

        public boolean isBreastfeeding() {
            return breastfeeding;
        }

        public void setBreastfeeding(boolean breastfeeding) {
            this.breastfeeding = breastfeeding;
        }

        public boolean isNewbCareFeed() {
            return newbCareFeed;
        }

        public void setNewbCareFeed(boolean newbCareFeed) {
            this.newbCareFeed = newbCareFeed;
        }

        public String getNextFollowUpDate() {
            return nextFollowUpDate;
        }

        public void setNextFollowUpDate(String nextFollowUpDate) {
            this.nextFollowUpDate = nextFollowUpDate;
        }

        /**
         * Returned as stored; no mapping to a fixed set of outcomes happens here.
         */
        public String getGravidityFinale() {
            return gravidityFinale;
        }

        public void setGravidityFinale(String gravidityFinale) {
            this.gravidityFinale = gravidityFinale;
        }

        public int getStepId() {
            return stepId;
        }

        public void setStepId(int stepId) {
            this.stepId = stepId;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }
    }

    /**
     * Null until setEntity is called, so a freshly constructed module returns null from getEntity.
     */
    private PregnantWomenWatchData entity;

    /**
     * Stores the given reference without copying, so later changes made through that object show
     * through getEntity. An instance created under a different module keeps its hidden link to
     * that other module, not to this one.
     */
    public void setEntity(PregnantWomenWatchData entity) {
        this.entity = entity;
    }

    /**
     * Returns the same object held in entity, not a copy, so changes made through it alter this
     * module's data.
     */
    public PregnantWomenWatchData getEntity() {
        return entity;
    }

}
