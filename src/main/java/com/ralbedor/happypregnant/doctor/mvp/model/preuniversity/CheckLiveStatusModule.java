/*
 * Wraps a single CheckLiveStatusData as its entity, kept by reference. getEntity returns null
 * until setEntity stores one.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.preuniversity;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

/**
 * 直播状态查询结果module
 */
public class CheckLiveStatusModule extends BaseModule{

    private CheckLiveStatusData entity;

    public CheckLiveStatusData getEntity() {
        return entity;
    }

    public void setEntity(CheckLiveStatusData entity) {
        this.entity = entity;
    }
}
