/*
 * Carries one pregnant woman's detail view in two parts: a single PregnantDetailInfo with personal
 * data, dates and two counters, and a list of PregnantDetailMessage entries. Each message has a
 * name, a visit number, a url and its own list of PregnantDetailItem, and each item is one
 * string-to-string LinkedHashMap, so the data is three levels deep. Members only store and return
 * references, so nothing is copied, sorted or checked, and the entity and lists stay null until
 * set.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds both an entity and a list, and the two are set independently; nothing keeps them
 * consistent with each other.
 */
public class PregnantDetailModule extends BaseModule {
    private PregnantDetailInfo entity;
    private List<PregnantDetailMessage> list;

    public void setEntity(PregnantDetailInfo entity) {
        this.entity = entity;
    }

    public PregnantDetailInfo getEntity() {
        return entity;
    }

    public void setList(List<PregnantDetailMessage> list) {
        this.list = list;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * module's contents.
     */
    public List<PregnantDetailMessage> getList() {
        return list;
    }

    public class PregnantDetailInfo {
        /**
         * pcCount and tsCount are ints with no setter logic; when unset they read as 0.
         */
        private int pcCount;
        private int tsCount;
        /**
         * This field has two setters and two getters that differ only in the case of the p. All
         * four touch this one field, so whichever setter ran last decides the value.
         */
        private String pChildBeringDate;
        private String expectDate;
        private String unitName;
        private String endMenses;
        private String lastCheckDate;
        private String nextVisitDate;
        private String pid;
        private String age;
        private String realName;
        private String address;
        /**
         * An int, so an absent unit reads as 0, while the String fields around it read as null.
         */
        private int UnitId;
        private String idCard;
        private String tel;
        /**
         * tel and tel1 are two separate strings; neither is derived from or checked against the
         * other.
         */
        private String tel1;

        public String getTel1() {
            return tel1;
        }

        public void setTel1(String tel1) {
            this.tel1 = tel1;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getUnitId() {
            return UnitId;
        }

        public void setUnitId(int unitId) {
            UnitId = unitId;
        }

        public String getNextVisitDate() {
            return nextVisitDate;
        }

        public void setNextVisitDate(String nextVisitDate) {
            this.nextVisitDate = nextVisitDate;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPChildBeringDate() {
            return pChildBeringDate;
        }

        public void setPChildBeringDate(String pChildBeringDate) {
            this.pChildBeringDate = pChildBeringDate;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setEndMenses(String endMenses) {
            this.endMenses = endMenses;
        }

        public void setExpectDate(String expectDate) {
            this.expectDate = expectDate;
        }

        public void setLastCheckDate(String lastCheckDate) {
            this.lastCheckDate = lastCheckDate;
        }

        public void setPcCount(int pcCount) {
            this.pcCount = pcCount;
        }

        /**
         * The lower-case-p twin of setPChildBeringDate, writing the same field.
         */
        public void setpChildBeringDate(String pChildBeringDate) {
            this.pChildBeringDate = pChildBeringDate;
        }

        public void setTsCount(int tsCount) {
            this.tsCount = tsCount;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getPcCount() {
            return pcCount;
        }

        public int getTsCount() {
            return tsCount;
        }

        public String getEndMenses() {
            return endMenses;
        }

        public String getExpectDate() {
            return expectDate;
        }

        public String getLastCheckDate() {
            return lastCheckDate;
        }

        public String getpChildBeringDate() {
            return pChildBeringDate;
        }

        public String getUnitName() {
            return unitName;
        }
    }

    /**
     * One entry in the module's list: a named group with a visit number, a url and its own nested
     * list of items.
     */
    public class PregnantDetailMessage implements Serializable {
        private String name;
        /**
         * Shares its name with the module's own list field, but holds PregnantDetailItem, not
         * PregnantDetailMessage.
         */
        private List<PregnantDetailItem> list;
        /**
         * An int, so a message without one reads as 0.
         */
        private int visitNum;
        private String url;

        public void setName(String name) {
            this.name = name;
        }

        public void setList(List<PregnantDetailItem> list) {
            this.list = list;
        }

        public void setVisitNum(int visitNum) {
            this.visitNum = visitNum;
        }

        public int getVisitNum() {
            return visitNum;
        }

        public List<PregnantDetailItem> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public class PregnantDetailItem implements Serializable {
        /**
         * LinkedHashMap keeps insertion order, so if key A is put before key B, iterating yields A
         * then B.
         */
        private LinkedHashMap<String, String> map;

        public void setMap(LinkedHashMap<String, String> map) {
            this.map = map;
        }

        public LinkedHashMap<String, String> getMap() {
            return map;
        }
    }
}
