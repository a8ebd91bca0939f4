/*
 * Carries a list of DoctorRankData entries in a BaseModule response; each entry is a code record
 * with an id, a group name, a name, a value and an int sequence, stored and returned as given.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.user;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

public class DoctorRankModule extends BaseModule {

    private List<DoctorRankData> list;

    public void setList(List<DoctorRankData> list) {
        this.list = list;
    }

    public List<DoctorRankData> getList() {
        return list;
    }

    /**
     * An inner, non-static class tied to an enclosing DoctorRankModule; unlike the row types in
     * the other files it does not implement Serializable.
     */
    public class DoctorRankData {
        private int id;
        private String codeGroupName;
        private String codeName;
        /**
         * codeSeq is only stored; nothing here sorts by it, so list order is whatever setList
         * received.
         */
        private int codeSeq;
        private String codeValue;

        public void setId(int id) {
            this.id = id;
        }

        public void setCodeGroupName(String codeGroupName) {
            this.codeGroupName = codeGroupName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public void setCodeSeq(int codeSeq) {
            this.codeSeq = codeSeq;
        }

        public void setCodeValue(String codeValue) {
            this.codeValue = codeValue;
        }

        public int getCodeSeq() {
            return codeSeq;
        }

        public int getId() {
            return id;
        }

        public String getCodeGroupName() {
            return codeGroupName;
        }

        public String getCodeName() {
            return codeName;
        }

        public String getCodeValue() {
            return codeValue;
        }
    }
}
