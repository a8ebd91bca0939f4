/*
 * Wraps a list of BookBuildListData rows on top of BaseModule; getList returns whatever setList
 * last stored, and it is null until set.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.form;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

public class BookBuildModule extends BaseModule {

    private List<BookBuildListData> list;

    public List<BookBuildListData> getList() {
        return list;
    }

    public void setList(List<BookBuildListData> list) {
        this.list = list;
    }
}
