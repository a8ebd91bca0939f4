/*
 * Loads consultation services sorted by creation time, newest first. Load-more computes the next
 * page from the number of items the view holds, and refresh reloads page 0 sized to cover
 * everything loaded. The two paths report through separate view methods.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultServiceModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.List;

public class ConsultServicePresenter {
    private final String sortKey = "createTime,desc";
    private com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultServiceView view;

    public ConsultServicePresenter(com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultServiceView view) {
        this.view = view;
    }

    /**
     * 描述：上拉加载
     *
     * @param mList 当前已有数据
     */
    public void loadMoreServices(List<ConsultServiceModule.ConsultServiceData> mList) {
        int page = 0;
        int size = 10;
        if (mList != null && mList.size() != 0) {
            // For example, 10 items give 9/10+1 = 1 and 11 items give 10/10+1 = 2; a null or empty
            // list stays on page 0.
            page = (mList.size() - 1) / size + 1;
        }

        App.apiService.getConsultServiceList(sortKey, page, 10).enqueue(new BaseModuleCallback<ConsultServiceModule>() {
            @Override
            public void onSuccess(ConsultServiceModule module) {
                // Ten or more results go to showServiceList; fewer, or null, go to
                // showMoreServiceList.
                if (module.getList() != null && module.getList().size() >= 10) {
                    view.showServiceList(module.getList());
                } else {
                    view.showMoreServiceList(module.getList());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

    /**
     * 描述：下拉刷新
     *
     * @param mList 当前已有数据
     */
    public void refreshServices(List<ConsultServiceModule.ConsultServiceData> mList) {
        int page = 0;
        int size = 10;
        // Keeps a size of at least ten; 17 loaded items refresh as page 0, size 17.
        if (mList != null && mList.size() > 10) {
            size = mList.size();
        }

        App.apiService.getConsultServiceList(sortKey, page, size).enqueue(new BaseModuleCallback<ConsultServiceModule>() {
            @Override
            public void onSuccess(ConsultServiceModule module) {
                view.showServiceHistory(module.getList());
            }

            @Override
            public void onFailure(String message) {
                // Refresh failures use showServiceMessage, while load-more failures use showError.
                view.showServiceMessage(message);
            }
        });
    }
}
