/*
 * One answer type for two lookups. A search by name fills list with organisation and unit names,
 * and a search by ID card fills entity with one woman's record. A reader should use the field its
 * own request fills.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import java.util.List;

/**
 * Organisations/units found by name (list), or one woman found by ID card (entity).
 */
public class ModellistModule extends BaseModule {

    private List<ModelListData> list;
    private entity entity;

    public List<ModelListData> getList() {
        return list;
    }

    /**
     * Named with a lower-case e, unlike getList; callers must use this exact name.
     */
    public entity getentity() {
        return entity;
    }

    public static class ModelListData {
        private String orgName;
        private String unitId;
        private String unitName;

        public String getOrgName() {
            return orgName;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }
    }

    public static class entity {
        private String pid;
        private String name;
        /**
         * Dates stay as the strings the server sends; nothing here parses them.
         */
        private String pExpectDate;
        private String lastCheckDate;
        private String address;
        private String unitName;

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getpExpectDate() {
            return pExpectDate;
        }

        public String getLastCheckDate() {
            return lastCheckDate;
        }

        public String getAddress() {
            return address;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
