/*
 * Loads consultation applications sorted newest first by creation time, either as the next page
 * after what the view holds or as a refresh of everything loaded. The next page number comes from
 * the current list size. A refresh widens the page size to the current count so no item already
 * shown drops out.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultApplyView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultApplyModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.List;

public class ConsultApplyPresenter {
    /**
     * Joined with sortOrder as "createTime,desc" to form the single sort parameter of both
     * requests.
     */
    private final String sortField = "createTime";
    private final String sortOrder = "desc";
    private ConsultApplyView view;

    public ConsultApplyPresenter(ConsultApplyView view) {
        this.view = view;
    }

    /**
     * 描述：上拉刷新
     */
    public void loadMoreApplies(List<ConsultApplyModule.ConsultApplyData> mList) {
        int page = 0;
        int size = 10;
        if (mList != null && mList.size() > 0) {
            // Next page index from the loaded count: 25 items give (24)/10+1 = 3, and exactly 10
            // give 9/10+1 = 1; a null or empty list keeps page 0.
            page = (mList.size() - 1) / size + 1;
        }
        App.apiService.getConsultApplyList(sortField + "," + sortOrder
                , page
                , 10).enqueue(new BaseModuleCallback<ConsultApplyModule>() {
            @Override
            public void onSuccess(ConsultApplyModule module) {
                // A full page of ten or more goes to showApplyList; a shorter list, or a null one,
                // goes to showMoreApplyList.
                if (module.getList() != null && module.getList().size() >= 10) {
                    view.showApplyList(module.getList());
                } else {
                    view.showMoreApplyList(module.getList());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showSubmitError(message);
            }
        });
    }

    /**
     * 描述：下拉刷新
     */
    public void refreshApplies(List<ConsultApplyModule.ConsultApplyData> mList) {
        int page = 0;
        int size = 10;
        // The size grows only past ten; for example, 23 loaded items refresh with page 0, size 23,
        // while 8 items still use size 10.
        if (mList != null && mList.size() > 10) {
            size = mList.size();
        }
        App.apiService.getConsultApplyList(sortField + "," + sortOrder
                , page
                , size).enqueue(new BaseModuleCallback<ConsultApplyModule>() {
            @Override
            public void onSuccess(ConsultApplyModule module) {
                view.showApplyHistory(module.getList());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
}
