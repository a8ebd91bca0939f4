/*
 * Holds one record of a newborn's visit as a plain container. The module keeps a single
 * PregnantBabyWatchData, and that object carries the visit's fields as strings, numbers and flags
 * behind paired getters and setters. Nothing here computes or checks a value: each setter stores
 * its argument as given, and each getter returns what was last stored. PregnantBabyWatchData is a
 * non-static inner class, so each instance is tied to an enclosing PregnantBabyWatchModule and can
 * only be built through one.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.io.Serializable;

/**
 * Adds a single payload slot to BaseModule. The entity starts null and stays null until setEntity
 * runs, so callers must check for null before reading its fields.
 */
public class PregnantBabyWatchModule extends BaseModule {

    private PregnantBabyWatchData entity;

    /**
     * Stores the reference as given, with no copy, so later edits to that object show through
     * getEntity; passing null clears the slot.
     */
    public void setEntity(PregnantBabyWatchData entity) {
        this.entity = entity;
    }

    /**
     * Returns the instance last stored, or null if none was set.
     */
    public PregnantBabyWatchData getEntity() {
        return entity;
    }

    /**
     * A flat record of one visit whose field types decide the unset value: Strings read null, ints
     * 0, doubles 0.0 and booleans false. So a zero or false read back may be either a real value
     * or a field that was never set.
     */
    public class PregnantBabyWatchData implements Serializable {
        /**
         * This field and the other date-like fields, LastVisitaDate and LastUpdatetime, are raw
         * text; nothing in this class parses, orders or checks their format.
         */
        private String DateOfVisitation;
        /**
         * Held as a String, so any numeric use of the age needs parsing by the caller first.
         */
        private String SubstantialAge;
        private String PregSickSitu;
        private String BirthInfo;
        /**
         * The birth and newborn findings from here to NeonatHearScreen are free text, with no
         * fixed set of values enforced.
         */
        private String NeonatAsph;
        private String BirthDefects;
        private String NeonatHearScreen;
        /**
         * These are primitive booleans, so a record where these screenings were never set reads
         * false, the same as an explicit negative result.
         */
        private boolean Hypothyroidism;
        private boolean Phenylketonuria;
        /**
         * OtherScreen and ScreenResult are independent strings; ScreenResult is not computed from
         * the two flags above.
         */
        private String OtherScreen;
        private String ScreenResult;
        /**
         * Measurements such as BodyWeight and BodyTempera are doubles with no unit or range check,
         * so a value of 0.0 may be either unset or stored.
         */
        private double BodyWeight;
        private String FeedingPatterns;
        /**
         * SuckBreaAmount and SuckBreaNum are separate ints; nothing relates one to the other or
         * rejects negatives.
         */
        private int SuckBreaAmount;
        private int SuckBreaNum;
        private String Vomit;
        /**
         * DBxz and DBcs are a String and an int, stored independently of each other.
         */
        private String DBxz;
        private int DBcs;
        /**
         * RespiraRate and PulseRate are ints, so fractional readings cannot be stored and must be
         * rounded before the setter is called.
         */
        private int RespiraRate;
        private double BodyTempera;
        private int PulseRate;
        private String FacialColor;
        private String JaundiceSite;
        /**
         * Two independent doubles. AnterFontShap beside them is free text and is not checked
         * against either number.
         */
        private double AnterFont1;
        private double AnterFont2;
        private String AnterFontShap;
        /**
         * The examination findings from here to UmbilicalCord are one free-text String each, read
         * and written one at a time with no grouping.
         */
        private String EyeAppea;
        private String LimbAcitvity;
        private String EarAppea;
        private String NeckMass;
        private String Nose;
        private String Skin;
        private String Mouth;
        private String Anus;
        private String HeartAuscult;
        private String ExterGenit;
        private String BellyAuscult;
        private String Spine;
        private String UmbilicalCord;
        /**
         * The Month fields keep a name, a hospital and an address split into province, city, area
         * and street. Each part is stored alone, and nothing joins them into one line.
         */
        private String MonthSName;
        private String MonthSHosp;
        private String MonthProvince;
        private String MonthCity;
        private String MonthArea;
        private String MonthStreet;
        /**
         * Referral organ, reason and proposal are free text; a visit with no referral simply
         * leaves all three null.
         */
        private String ReferOrgan;
        private String ReferReason;
        private String ReferProposal;
        /**
         * A plain String with no format check.
         */
        private String BabyIdCard;
        /**
         * Five separate guidance flags, so any combination can be set; an unset flag reads false.
         */
        private boolean GuidanFeed;
        private boolean GuidanDevel;
        private boolean GuidanDisea;
        private boolean GuidanInjury;
        private boolean GuidanMouth;
        private String LastVisitaLocat;
        private String LastVisitaDate;
        private String DoctorsName;
        private String LastUpdatetime;
        /**
         * Only stored here; nothing in this class filters or hides a record whose flag is true.
         */
        private boolean DelFlag;
        /**
         * UnitId and OperUnitId are ints, so a missing id reads as 0, whereas PId is a String and
         * reads null when unset.
         */
        private int UnitId;
        private int OperUnitId;
        private String PId;
        /**
         * An int with no range check; when unset it reads 0.
         */
        private int StepId;
        /**
         * The four i-prefixed fields are plain strings. Their accessors capitalise the letter
         * after the i, as in getIXybhd for iXybhd.
         */
        private String iXybhd;
        private String iHdeb;
        private String iHdxb;
        private String iHdfb;
        /**
         * Reached through getPpid and setPpid, whose spelling differs from the field name ppId.
         */
        private String ppId;

        public int getUnitId() {
            return UnitId;
        }

        public void setUnitId(int unitId) {
            UnitId = unitId;
        }

        public String getPId() {
            return PId;
        }

        /**
         * The parameter pId differs from the field PId only in case, so the assignment reaches the
         * field without this.
         */
        public void setPId(String pId) {
            PId = pId;
        }

        public int getOperUnitId() {
            return OperUnitId;
        }

        public void setOperUnitId(int operUnitId) {
            OperUnitId = operUnitId;
        }

        public int getStepId() {
            return StepId;
        }

        public void setStepId(int stepId) {
            StepId = stepId;
        }

        public String getDateOfVisitation() {
            return DateOfVisitation;
        }

        public void setDateOfVisitation(String dateOfVisitation) {
            DateOfVisitation = dateOfVisitation;
        }

        public String getSubstantialAge() {
            return SubstantialAge;
        }

        public void setSubstantialAge(String substantialAge) {
            SubstantialAge = substantialAge;
        }

        public String getBabyIdCard() {
            return BabyIdCard;
        }

        public void setBabyIdCard(String babyIdCard) {
            BabyIdCard = babyIdCard;
        }

        public String getPregSickSitu() {
            return PregSickSitu;
        }

        public void setPregSickSitu(String pregSickSitu) {
            PregSickSitu = pregSickSitu;
        }

        public String getBirthInfo() {
            return BirthInfo;
        }

        public void setBirthInfo(String birthInfo) {
            BirthInfo = birthInfo;
        }

        public String getNeonatAsph() {
            return NeonatAsph;
        }

        public void setNeonatAsph(String neonatAsph) {
            NeonatAsph = neonatAsph;
        }

        public String getBirthDefects() {
            return BirthDefects;
        }

        public void setBirthDefects(String birthDefects) {
            BirthDefects = birthDefects;
        }

        public String getNeonatHearScreen() {
            return NeonatHearScreen;
        }

        public void setNeonatHearScreen(String neonatHearScreen) {
            NeonatHearScreen = neonatHearScreen;
        }

        /**
         * Every boolean field uses the is prefix for its getter, so this property is read as
         * isHypothyroidism, not getHypothyroidism.
         */
        public boolean isHypothyroidism() {
            return Hypothyroidism;
        }

        public void setHypothyroidism(boolean hypothyroidism) {
            Hypothyroidism = hypothyroidism;
        }

        public boolean isPhenylketonuria() {
            return Phenylketonuria;
        }

        public void setPhenylketonuria(boolean phenylketonuria) {
            Phenylketonuria = phenylketonuria;
        }

        public String getOtherScreen() {
            return OtherScreen;
        }

        public void setOtherScreen(String otherScreen) {
            OtherScreen = otherScreen;
        }

        public String getScreenResult() {
            return ScreenResult;
        }

        public void setScreenResult(String screenResult) {
            ScreenResult = screenResult;
        }

        /**
         * Returns the stored double directly; if no setter was called it returns 0.0.
         */
        public double getBodyWeight() {
            return BodyWeight;
        }

        public void setBodyWeight(double bodyWeight) {
            BodyWeight = bodyWeight;
        }

        public String getFeedingPatterns() {
            return FeedingPatterns;
        }

        public void setFeedingPatterns(String feedingPatterns) {
            FeedingPatterns = feedingPatterns;
        }

        public int getSuckBreaAmount() {
            return SuckBreaAmount;
        }

        public void setSuckBreaAmount(int suckBreaAmount) {
            SuckBreaAmount = suckBreaAmount;
        }

        public int getSuckBreaNum() {
            return SuckBreaNum;
        }

        public void setSuckBreaNum(int suckBreaNum) {
            SuckBreaNum = suckBreaNum;
        }

        public String getVomit() {
            return Vomit;
        }

        public void setVomit(String vomit) {
            Vomit = vomit;
        }

        public String getDBxz() {
            return DBxz;
        }

        /**
         * The parameter has exactly the same name as the field, so this. is needed. Without it the
         * parameter would be assigned to itself and the field left unchanged.
         */
        public void setDBxz(String DBxz) {
            this.DBxz = DBxz;
        }

        public int getDBcs() {
            return DBcs;
        }

        /**
         * The same shadowing as in setDBxz: this. is what makes the int reach the field.
         */
        public void setDBcs(int DBcs) {
            this.DBcs = DBcs;
        }

        public double getBodyTempera() {
            return BodyTempera;
        }

        public void setBodyTempera(double bodyTempera) {
            BodyTempera = bodyTempera;
        }

        public int getPulseRate() {
            return PulseRate;
        }

        public void setPulseRate(int pulseRate) {
            PulseRate = pulseRate;
        }

        public int getRespiraRate() {
            return RespiraRate;
        }

        public void setRespiraRate(int respiraRate) {
            RespiraRate = respiraRate;
        }

        public String getFacialColor() {
            return FacialColor;
        }

        public void setFacialColor(String facialColor) {
            FacialColor = facialColor;
        }

        public String getJaundiceSite() {
            return JaundiceSite;
        }

        public void setJaundiceSite(String jaundiceSite) {
            JaundiceSite = jaundiceSite;
        }

        /**
         * Returns AnterFont1 only; the pair is never combined into one value here.
         */
        public double getAnterFont1() {
            return AnterFont1;
        }

        public void setAnterFont1(double anterFont1) {
            AnterFont1 = anterFont1;
        }

        public double getAnterFont2() {
            return AnterFont2;
        }

        public void setAnterFont2(double anterFont2) {
            AnterFont2 = anterFont2;
        }

        public String getAnterFontShap() {
            return AnterFontShap;
        }

        public void setAnterFontShap(String anterFontShap) {
            AnterFontShap = anterFontShap;
        }

        public String getEyeAppea() {
            return EyeAppea;
        }

        public void setEyeAppea(String eyeAppea) {
            EyeAppea = eyeAppea;
        }

        public String getLimbAcitvity() {
            return LimbAcitvity;
        }

        public void setLimbAcitvity(String limbAcitvity) {
            LimbAcitvity = limbAcitvity;
        }

        public String getEarAppea() {
            return EarAppea;
        }

        public void setEarAppea(String earAppea) {
            EarAppea = earAppea;
        }

        public String getNeckMass() {
            return NeckMass;
        }

        public void setNeckMass(String neckMass) {
            NeckMass = neckMass;
        }

        public String getNose() {
            return Nose;
        }

        public void setNose(String nose) {
            Nose = nose;
        }

        public String getSkin() {
            return Skin;
        }

        public void setSkin(String skin) {
            Skin = skin;
        }

        public String getMouth() {
            return Mouth;
        }

        public void setMouth(String mouth) {
            Mouth = mouth;
        }

        public String getAnus() {
            return Anus;
        }

        public void setAnus(String anus) {
            Anus = anus;
        }

        public String getHeartAuscult() {
            return HeartAuscult;
        }

        public void setHeartAuscult(String heartAuscult) {
            HeartAuscult = heartAuscult;
        }

        public String getExterGenit() {
            return ExterGenit;
        }

        public void setExterGenit(String exterGenit) {
            ExterGenit = exterGenit;
        }

        public String getBellyAuscult() {
            return BellyAuscult;
        }

        public void setBellyAuscult(String bellyAuscult) {
            BellyAuscult = bellyAuscult;
        }

        public String getSpine() {
            return Spine;
        }

        public void setSpine(String spine) {
            Spine = spine;
        }

        public String getUmbilicalCord() {
            return UmbilicalCord;
        }

        public void setUmbilicalCord(String umbilicalCord) {
            UmbilicalCord = umbilicalCord;
        }

        /**
         * The Month accessors are declared in a different order from the fields, but each getter
         * and setter pair reads and writes only its own field.
         */
        public String getMonthSHosp() {
            return MonthSHosp;
        }

        public void setMonthSHosp(String monthSHosp) {
            MonthSHosp = monthSHosp;
        }

        public String getMonthSName() {
            return MonthSName;
        }

        public void setMonthSName(String monthSName) {
            MonthSName = monthSName;
        }

        public String getMonthProvince() {
            return MonthProvince;
        }

        public void setMonthProvince(String monthProvince) {
            MonthProvince = monthProvince;
        }

        public String getMonthCity() {
            return MonthCity;
        }

        public void setMonthCity(String monthCity) {
            MonthCity = monthCity;
        }

        public String getMonthArea() {
            return MonthArea;
        }

        public void setMonthArea(String monthArea) {
            MonthArea = monthArea;
        }

        public String getMonthStreet() {
            return MonthStreet;
        }

        public void setMonthStreet(String monthStreet) {
            MonthStreet = monthStreet;
        }

        public String getReferProposal() {
            return ReferProposal;
        }

        public void setReferProposal(String referProposal) {
            ReferProposal = referProposal;
        }

        public String getReferReason() {
            return ReferReason;
        }

        public void setReferReason(String referReason) {
            ReferReason = referReason;
        }

        public String getReferOrgan() {
            return ReferOrgan;
        }

        public void setReferOrgan(String referOrgan) {
            ReferOrgan = referOrgan;
        }

        /**
         * Each guidance getter reads only its own flag; no method here reports whether any
         * guidance was given at all.
         */
        public boolean isGuidanFeed() {
            return GuidanFeed;
        }

        public void setGuidanFeed(boolean guidanFeed) {
            GuidanFeed = guidanFeed;
        }

        public boolean isGuidanDevel() {
            return GuidanDevel;
        }

        public void setGuidanDevel(boolean guidanDevel) {
            GuidanDevel = guidanDevel;
        }

        public boolean isGuidanDisea() {
            return GuidanDisea;
        }

        public void setGuidanDisea(boolean guidanDisea) {
            GuidanDisea = guidanDisea;
        }

        public boolean isGuidanInjury() {
            return GuidanInjury;
        }

        public void setGuidanInjury(boolean guidanInjury) {
            GuidanInjury = guidanInjury;
        }

        public boolean isGuidanMouth() {
            return GuidanMouth;
        }

        public void setGuidanMouth(boolean guidanMouth) {
            GuidanMouth = guidanMouth;
        }

        public String getLastVisitaLocat() {
            return LastVisitaLocat;
        }

        public void setLastVisitaLocat(String lastVisitaLocat) {
            LastVisitaLocat = lastVisitaLocat;
        }

        public String getLastVisitaDate() {
            return LastVisitaDate;
        }

        public void setLastVisitaDate(String lastVisitaDate) {
            LastVisitaDate = lastVisitaDate;
        }

        public String getDoctorsName() {
            return DoctorsName;
        }

        public void setDoctorsName(String doctorsName) {
            DoctorsName = doctorsName;
        }

        public String getLastUpdatetime() {
            return LastUpdatetime;
        }

        public void setLastUpdatetime(String lastUpdatetime) {
            LastUpdatetime = lastUpdatetime;
        }

        /**
         * Reads false for any record where setDelFlag was never called.
         */
        public boolean isDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(boolean delFlag) {
            DelFlag = delFlag;
        }

        /**
         * Because of the capital I, bean-style introspection derives the property name IXybhd from
         * this getter rather than iXybhd.
         */
        public String getIXybhd() {
            return iXybhd;
        }

        /**
         * The parameter shadows the field, so this. selects the field; the same holds for the
         * other three i-prefixed setters.
         */
        public void setIXybhd(String iXybhd) {
            this.iXybhd = iXybhd;
        }

        public String getIHdeb() {
            return iHdeb;
        }

        public void setIHdeb(String iHdeb) {
            this.iHdeb = iHdeb;
        }

        public String getIHdxb() {
            return iHdxb;
        }

        public void setIHdxb(String iHdxb) {
            this.iHdxb = iHdxb;
        }

        public String getIHdfb() {
            return iHdfb;
        }

        public void setIHdfb(String iHdfb) {
            this.iHdfb = iHdfb;
        }

        /**
         * Writes the ppId field despite the lower-case d in the method and parameter names.
         */
        public void setPpid(String ppid) {
            this.ppId = ppid;
        }

        /**
         * Returns null until setPpid has been called.
         */
        public String getPpid() {
            return this.ppId;
        }
    }
}
