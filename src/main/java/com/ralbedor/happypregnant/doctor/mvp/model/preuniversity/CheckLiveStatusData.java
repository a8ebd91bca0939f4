/*
 * Carries one int liveStatus, read and written through plain accessors, and reads 0 until set.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.preuniversity;

/**
 * 直播状态数据
 */
public class CheckLiveStatusData {

    private int liveStatus;

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }
}
