/*
 * Wraps one PregnantCheckData whose only content is an insertion-ordered map from string keys to
 * untyped values. Readers must cast each value, and they iterate entries in the order they were
 * put.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.LinkedHashMap;

public class PregnantCheckModule extends BaseModule {
    private PregnantCheckData entity;

    public void setEntity(PregnantCheckData entity) {
        this.entity = entity;
    }

    public PregnantCheckData getEntity() {
        return entity;
    }

    public class PregnantCheckData{
        private  LinkedHashMap<String, Object> show;

        public void setShow(LinkedHashMap<String, Object> show) {
            this.show = show;
        }

        public LinkedHashMap<String, Object> getShow() {
            return show;
        }
    }
}
