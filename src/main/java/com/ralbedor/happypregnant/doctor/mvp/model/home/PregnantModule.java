/*
 * Carries a list of summary rows for pregnant women rather than a single entity. Each PregnantData
 * holds a name, identity and contact strings, several dates kept as text, three ints and a pid
 * string. Every method only stores or returns a field, so nothing parses the dates or checks the
 * numbers, and the list is null until setList is called.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

public class PregnantModule extends BaseModule {
    /**
     * Returned by reference from getList, so callers that change the list change this module.
     */
    private List<PregnantData> list;

    public void setList(List<PregnantData> list) {
        this.list = list;
    }

    public List<PregnantData> getList() {
        return list;
    }

    public class PregnantData{
        private String name;
        private String childbearingDate;
        private String idCard;
        private String lastCheckDate;
        private String pregnantDate;
        private String address;
        /**
         * tel1 and tel2 are separate strings; nothing picks one over the other.
         */
        private String tel1;
        private String tel2;
        /**
         * standardNum is a String, while visitNum and superviseNum are ints, so only the latter
         * two default to 0 when absent.
         */
        private String standardNum;
        private int visitNum;
        private int superviseNum;
        private String pid;
        /**
         * A bare int with no constants or check here; any int is accepted, and an unset row reads
         * as 0.
         */
        private int type;
        /**
         * Like lastCheckDate, childbearingDate and pregnantDate, this is stored as text, with no
         * parsing or format check.
         */
        private String visitDate;

        public void setType(int type) {
            this.type = type;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setChildbearingDate(String childbearingDate) {
            this.childbearingDate = childbearingDate;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setLastCheckDate(String lastCheckDate) {
            this.lastCheckDate = lastCheckDate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPregnantDate(String pregnantDate) {
            this.pregnantDate = pregnantDate;
        }

        public void setStandardNum(String standardNum) {
            this.standardNum = standardNum;
        }

        public void setSuperviseNum(int superviseNum) {
            this.superviseNum = superviseNum;
        }

        public void setTel1(String tel1) {
            this.tel1 = tel1;
        }

        public void setTel2(String tel2) {
            this.tel2 = tel2;
        }

        public void setVisitDate(String visitDate) {
            this.visitDate = visitDate;
        }

        public void setVisitNum(int visitNum) {
            this.visitNum = visitNum;
        }

        public int getType() {
            return type;
        }

        public int getSuperviseNum() {
            return superviseNum;
        }

        public int getVisitNum() {
            return visitNum;
        }

        public String getAddress() {
            return address;
        }

        public String getChildbearingDate() {
            return childbearingDate;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getLastCheckDate() {
            return lastCheckDate;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public String getPregnantDate() {
            return pregnantDate;
        }

        public String getStandardNum() {
            return standardNum;
        }

        public String getTel1() {
            return tel1;
        }

        public String getTel2() {
            return tel2;
        }

        public String getVisitDate() {
            return visitDate;
        }
    }
}
