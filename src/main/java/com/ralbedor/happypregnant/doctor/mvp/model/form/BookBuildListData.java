/*
 * One page of the card-building form: its title and its fields in the server's order.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.form;

import java.util.List;

/**
 * 建卡表单的一页：标题与该页的字段
 */
public class BookBuildListData {

    private String title;
    private List<BookBuildDetailData> dataVo;

    public String getTitle() {
        return title;
    }

    public List<BookBuildDetailData> getDataVo() {
        return dataVo;
    }
}
