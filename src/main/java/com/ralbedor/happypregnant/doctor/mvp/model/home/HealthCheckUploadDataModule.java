/*
 * Wraps a single HealthCheckUploadData entity on top of BaseModule. The entity class declares no
 * fields of its own, so an instance holds only its implicit reference to the enclosing module.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.io.Serializable;

public class HealthCheckUploadDataModule extends BaseModule {
    private HealthCheckUploadData entity;

    public void setEntity(HealthCheckUploadData entity) {
        this.entity = entity;
    }

    public HealthCheckUploadData getEntity() {
        return entity;
    }

    public class HealthCheckUploadData implements Serializable {

    }

}
