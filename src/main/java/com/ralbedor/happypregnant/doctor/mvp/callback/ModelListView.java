/*
 * Drives a paged model list: the first page, further pages appended through showMoreModelList, a
 * single detail, a loading state, or an error.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.ModellistModule;

import java.util.List;

public interface ModelListView {
    void showModelList(List<ModellistModule.ModelListData> orderList);
    
    void showLoading();
    
    void showModelDetail(ModellistModule order);
    
    void showError(String e);

    void showMoreModelList(List<ModellistModule.ModelListData> mList);
}
