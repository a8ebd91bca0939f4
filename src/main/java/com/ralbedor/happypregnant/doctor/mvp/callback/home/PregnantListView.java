/*
 * Paged pregnant list callback: the first page arrives through showPregnantList, further pages
 * through showMorePregnantList, and failures through showError.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantModule;

import java.util.List;

public interface PregnantListView {
    /**
     * 显示数据列表
     *
     * @param mPageList
     */
    void showPregnantList(List<PregnantModule.PregnantData> mPageList);

    void showMorePregnantList(List<PregnantModule.PregnantData> mList);

    void showError(String e);
}
