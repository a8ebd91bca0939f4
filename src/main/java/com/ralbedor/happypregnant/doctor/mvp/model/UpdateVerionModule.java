/*
 * Holds a VersionData entity describing an available release: number, size, description, download
 * address, an update flag and an update time. Values are kept exactly as set; no comparison with
 * the running version happens here.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import java.io.Serializable;

public class UpdateVerionModule extends BaseModule {
    private VersionData entity;

    public void setEntity(VersionData entity) {
        this.entity = entity;
    }

    public VersionData getEntity() {
        return this.entity;
    }
    /**
     * The accessors for update_time, ver_update_url and versions_Desc are final, so a subclass of
     * VersionData may override the others but not these six methods.
     */
    public class VersionData implements Serializable {
        /**
         * versions_number and ver_update are int and read 0 until set, while versions_size is
         * text, so any size arithmetic has to parse it first.
         */
        private int versions_number;
        private String versions_size;
        private String versions_Desc;
        private String ver_update_url;
        private int ver_update;

        private String update_time;

        public final void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public final String getUpdate_time() {
            return update_time;
        }

        public final void setVer_update_url(String ver_update_url) {
            this.ver_update_url = ver_update_url;
        }

        public final String getVer_update_url() {
            return ver_update_url;
        }

        public final void setVersions_Desc(String versions_Desc) {
            this.versions_Desc = versions_Desc;
        }

        public final String getVersions_Desc() {
            return versions_Desc;
        }

        public void setVersions_number(int versions_number) {
            this.versions_number = versions_number;
        }

        public int getVersions_number() {
            return this.versions_number;
        }

        public void setVersions_size(String versions_size) {
            this.versions_size = versions_size;
        }

        public String getVersions_size() {
            return this.versions_size;
        }

        public void setVer_update(int ver_update) {
            this.ver_update = ver_update;
        }

        public int getVer_update() {
            return this.ver_update;
        }
    }

}
