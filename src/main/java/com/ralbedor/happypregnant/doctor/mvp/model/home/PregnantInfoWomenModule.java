/*
 * Wraps one PregnantInfoWomenData holding a name, an int counter and a string-to-string
 * LinkedHashMap whose entries keep insertion order. Accessors only store and return references, so
 * the map is shared with the caller, not copied.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.LinkedHashMap;

public class PregnantInfoWomenModule extends BaseModule {
    private PregnantInfoWomenData entity;

    public void setEntity(PregnantInfoWomenData entity) {
        this.entity = entity;
    }

    public PregnantInfoWomenData getEntity() {
        return entity;
    }

    public class PregnantInfoWomenData{
        private String name;
        /**
         * An int, so an unset value reads as 0 rather than null.
         */
        private int paCHCFchts;
        private  LinkedHashMap<String, String> show;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setShow(LinkedHashMap<String, String> show) {
            this.show = show;
        }

        public LinkedHashMap<String, String> getShow() {
            return show;
        }

        public void setPaCHCFchts(int paCHCFchts) {
            this.paCHCFchts = paCHCFchts;
        }

        public int getPaCHCFchts() {
            return paCHCFchts;
        }
    }
}
