/*
 * Fetches prenatal check data from the hospital-side service. The base address stored in the
 * session is joined with the caller's path and sent with the parameters, and the response entity
 * or the error goes to the view.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantCheckModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.common.UserSession;

import java.util.HashMap;

public class PregnantCheckPresenter {
    private com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantCheckView view;

    public PregnantCheckPresenter(com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantCheckView view) {
        this.view = view;
    }

    /**
     * 描述：获取孕检
     */
    public void loadPregnantCheck(Context context, HashMap<String, String> params, String addUrl) {
        //服务器地址
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        // No stored address means an early return, so the view is never called back for this
        // request.
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        // A slash is appended only when missing; for example, a base ending in "api" plus the path
        // "x" becomes "api/x".
        if (!serviceUrl.endsWith("/")) {
            serviceUrl += "/";
        }
        String url = serviceUrl + addUrl;

        //医院api服务
        App.hosApiService.queryPregnantCheck(url, params).enqueue(new BaseModuleCallback<PregnantCheckModule>() {
            @Override
            public void onSuccess(PregnantCheckModule module) {
                view.showCheckData(module.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
}
