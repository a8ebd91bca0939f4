/*
 * Loads the knowledge groups in one request and passes the list to the view's onSuccess2, or the
 * failure message to onError2.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class KnowPresenter {
    private KnowGroupView view;

    public KnowPresenter(KnowGroupView view) {
        this.view = view;
    }

    /**
     * 描述：加载分组
     */
    public void loadKnowGroups() {
        // The only argument is the fixed value 9, the same value the article and search requests
        // pass last.
        App.apiService.getKnowGroups(9).enqueue(new BaseModuleCallback<KnowModule>() {
            @Override
            public void onSuccess(KnowModule module) {
                view.onSuccess2(module.getList());
            }

            @Override
            public void onFailure(String message) {
                view.onError2(message);
            }
        });
    }
}
