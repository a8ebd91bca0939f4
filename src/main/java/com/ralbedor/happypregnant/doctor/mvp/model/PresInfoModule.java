/*
 * Holds a list of PresListData records, each a flat set of String fields about one person: name,
 * birth day, two phone numbers, address, unit name, dates of pregnancy, expectation, childbearing,
 * last check and visit, plus visitNum, standardNum, superviseNum and three identifiers. Only
 * getters and setters exist: dates and numbers stay as text, so ordering or arithmetic needs
 * parsing by the caller, and any field is null if never set. PresListData is an inner class, so
 * its instances need an enclosing PresInfoModule.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import java.util.List;

/**
 *类描述：处方信息列表
 */
public class PresInfoModule extends BaseModule {

    private List<PresListData> list;

    /**
     * Keeps the caller's list reference rather than a copy, so edits to that list are visible
     * through getList.
     */
    public void setList(List<PresListData> list){
        this.list = list;
    }
    public List<PresListData> getList(){
        return this.list;
    }

    public class PresListData{
        private String birthDay;
        /**
         * tel2 and tel1 are independent fields; neither is filled from the other when empty.
         */
        private String tel2;
        private String tel1;
        private String name;
        private String unitName;
        private String pExpectDate;
        private String id;
        /**
         * pid and pId are two separate fields with their own accessors (getPid/setPid and
         * getpId/setpId); setting one leaves the other unchanged, so read the one the value was
         * stored under.
         */
        private String pid;
        private String visitNum;
        private String pregnantDate;
        private String standardNum;
        private String address;
        private String childbearingDate;
        /**
         * Date fields are plain text, so string comparison orders them correctly only if all
         * values share one zero-padded, year-first layout: month "03" sorts before "11", but "3"
         * sorts after it.
         */
        private String lastCheckDate;
        private String superviseNum;
        private String pId;
        private String visitDate;

        public String getVisitDate() {
            return visitDate;
        }

        public void setVisitDate(String visitDate) {
            this.visitDate = visitDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getpExpectDate() {
            return pExpectDate;
        }

        public void setpExpectDate(String pExpectDate) {
            this.pExpectDate = pExpectDate;
        }

        public String getpId() {
            return pId;
        }

        public void setpId(String pId) {
            this.pId = pId;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getPregnantDate() {
            return pregnantDate;
        }

        public void setPregnantDate(String pregnantDate) {
            this.pregnantDate = pregnantDate;
        }

        public String getLastCheckDate() {
            return lastCheckDate;
        }

        public void setLastCheckDate(String lastCheckDate) {
            this.lastCheckDate = lastCheckDate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getChildbearingDate() {
            return childbearingDate;
        }

        public void setChildbearingDate(String childbearingDate) {
            this.childbearingDate = childbearingDate;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel2() {
            return tel2;
        }

        public void setTel2(String tel2) {
            this.tel2 = tel2;
        }

        public String getTel1() {
            return tel1;
        }

        public void setTel1(String tel1) {
            this.tel1 = tel1;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public String getSuperviseNum() {
            return superviseNum;
        }

        public void setSuperviseNum(String superviseNum) {
            this.superviseNum = superviseNum;
        }

        public String getVisitNum() {
            return visitNum;
        }

        public void setVisitNum(String visitNum) {
            this.visitNum = visitNum;
        }

        public String getStandardNum() {
            return standardNum;
        }

        public void setStandardNum(String standardNum) {
            this.standardNum = standardNum;
        }

    }

}
