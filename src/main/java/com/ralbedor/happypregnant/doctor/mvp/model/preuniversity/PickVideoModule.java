/*
 * Holds a list of PickVideoData entries behind plain accessors. The list is kept by reference, and
 * getList returns null until setList stores one.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.preuniversity;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

/**
 * pick视频列表对象
 */

public class PickVideoModule extends BaseModule{

    private List<PickVideoData> list;

    public List<PickVideoData> getList() {
        return list;
    }

    public void setList(List<PickVideoData> list) {
        this.list = list;
    }
}
