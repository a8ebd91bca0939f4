/*
 * Holds a list of VideoSpecialData entries behind plain accessors. The list is stored by reference
 * and stays null until setList runs.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.preuniversity;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

public class VideoSpecialModule extends BaseModule {
    private List<VideoSpecialData> list;

    public List<VideoSpecialData> getList() {
        return list;
    }

    public void setList(List<VideoSpecialData> list) {
        this.list = list;
    }
}
