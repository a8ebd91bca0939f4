/*
 * Paged pregnant list callback: the first page arrives through showPregnantList, further pages
 * through showMorePregnantList, and failures as an error string.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantModule;

import java.util.List;

public interface PregnantPageView {
    /**
     * 显示数据列表
     *
     * @param mPageList
     */
    void showPregnantList(List<PregnantModule.PregnantData> mPageList);

    void showError(String e);

    void showMorePregnantList(List<PregnantModule.PregnantData> mList);
}
