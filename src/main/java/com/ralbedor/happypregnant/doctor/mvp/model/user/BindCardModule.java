/*
 * Wraps a single boolean result, held in entity and read through getEntity, on top of BaseModule.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.user;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

public class BindCardModule extends BaseModule {
    private boolean entity;

    public void setEntity(boolean entity) {
        this.entity = entity;
    }

    public boolean getEntity() {
        return entity;
    }
}
