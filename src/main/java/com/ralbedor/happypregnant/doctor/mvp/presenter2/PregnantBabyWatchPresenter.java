/*
 * Queries baby observation details from the hospital-side service whose base address is stored in
 * the user session. The caller supplies the path to append and the query parameters. The presenter
 * joins them into a full URL and forwards the response entity, or the error, to the view.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantBabyWatchModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.common.UserSession;

import java.util.HashMap;

public class PregnantBabyWatchPresenter {
    private com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantBabyWatchView view;

    public PregnantBabyWatchPresenter(com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantBabyWatchView view) {
        this.view = view;
    }

    /**
     * 描述：获取宝宝观察详情
     */
    public void loadBabyWatch(Context context, HashMap<String, String> params, String addUrl) {
        //服务器地址
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        // With no stored server address the method returns with no request and no view callback.
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        // Adds a trailing slash only when it is missing, so the base and addUrl join as
        // base/addUrl; addUrl should not start with a slash.
        if (!serviceUrl.endsWith("/")) {
            serviceUrl += "/";
        }
        String url = serviceUrl + addUrl;

        //医院api服务
        App.hosApiService.queryBabyWatch(url, params).enqueue(new BaseModuleCallback<PregnantBabyWatchModule>() {
            @Override
            public void onSuccess(PregnantBabyWatchModule module) {
                view.showBabyWatch(module.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
}
