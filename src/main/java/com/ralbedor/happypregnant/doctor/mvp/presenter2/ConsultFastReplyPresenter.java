/*
 * Fetches the fast-reply list in one request and passes the list, or the failure message, to the
 * view.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultFastReplyModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class ConsultFastReplyPresenter {
    private com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultFastReplyView view;

    public ConsultFastReplyPresenter(com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultFastReplyView view) {
        this.view = view;
    }

    /**
     * 描述：网络加载数据
     */
    public void loadFastReplies() {
        // Requests page 0 with a size of 100, so only the first 100 entries are ever loaded; this
        // presenter has no paging for the list.
        App.apiService.getFastReplyList(0, 100).enqueue(new BaseModuleCallback<ConsultFastReplyModule>() {
            @Override
            public void onSuccess(ConsultFastReplyModule module) {
                view.showFastReplyList(module.getList());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
}
