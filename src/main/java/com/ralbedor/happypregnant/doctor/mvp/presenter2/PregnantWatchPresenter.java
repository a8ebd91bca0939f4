/*
 * Fetches watch data from a caller-chosen path under the session's service URL, passing the
 * caller's map to the service. The entity or the error text is handed to a PregnantWomenWatchView.
 * Nothing is requested when the base URL is empty.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantWomenWatchView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantWomenWatchModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.HashMap;

public class PregnantWatchPresenter {
    private PregnantWomenWatchView view;


    public PregnantWatchPresenter(PregnantWomenWatchView view) {
        this.view = view;
    }

    public void loadWatchData(Context context, HashMap<String,String> map, String path) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) return;
        // A slash is added only when missing. A base of "a/b" or "a/b/" joined with path "c"
        // becomes "a/b/c" either way.
        if(!serviceUrl.endsWith("/")){
            serviceUrl+="/";
        }
        serviceUrl+=path;

        App.hosApiService.queryPregnantWomenWatch(serviceUrl, map)
                .enqueue(new BaseModuleCallback<PregnantWomenWatchModule>() {
                    @Override
                    public void onSuccess(PregnantWomenWatchModule module) {
                        view.showWatchData(module.getEntity());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
                    }
                });
    }
}
