/*
 * Wraps one PickVideoData as its entity, the same element type PickVideoModule holds in a list. It
 * stays null until setEntity is called.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.preuniversity;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

public class VideoDetailModule extends BaseModule{

    private PickVideoData entity;

    public PickVideoData getEntity() {
        return entity;
    }

    public void setEntity(PickVideoData entity) {
        this.entity = entity;
    }
}
