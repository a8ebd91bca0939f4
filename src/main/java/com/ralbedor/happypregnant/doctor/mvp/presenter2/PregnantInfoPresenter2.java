/*
 * Loads a pregnant woman's detail record, her baby list and her own info from the hospital
 * service, and pushes each result to a PregnantDetailView. Each method first reads the service
 * base URL from UserSession. If that URL is empty it returns silently, with no view call.
 * Otherwise it enqueues an asynchronous request on App.hosApiService and sends success and failure
 * to different view methods. The three loads are independent and share no state beyond the view
 * passed in at construction.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantDetailView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class PregnantInfoPresenter2 {
    private PregnantDetailView view;

    public PregnantInfoPresenter2(PregnantDetailView view) {
        this.view = view;
    }


    /**
     * fetchPregnantDetail receives recordId before pregnantId, the reverse of this method's
     * parameter order, so callers must not swap them to match the service.
     */
    public void loadPregnantDetail(String pregnantId, Context context, String recordId) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) return;

        App.hosApiService.fetchPregnantDetail(serviceUrl, recordId, pregnantId)
                .enqueue(new BaseModuleCallback<PregnantDetailModule>() {
                    @Override
                    public void onSuccess(PregnantDetailModule module) {
                        view.showPregnantDetail(module);
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showWarning(error);
                    }
                });
    }

    public void loadBabyInfo(Context context, String parameter) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) return;
        App.hosApiService.fetchBabyInfo(serviceUrl, parameter)
                .enqueue(new BaseModuleCallback<PregnantInfoBabyModule>() {
                    @Override
                    public void onSuccess(PregnantInfoBabyModule module) {
                        // A success with no entity is reported through showError with empty text,
                        // so the view takes the same path as a failed request but has no message
                        // to display.
                        if (module.getEntity() != null) {
                            view.showBabyInfoList(module.getEntity().getList());
                        } else {
                            view.showError("");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
                    }
                });
    }

    public void loadWomenInfo(Context context, String pregnantId) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) return;
        App.hosApiService.fetchPregnantWomenInfo(serviceUrl, pregnantId)
                .enqueue(new BaseModuleCallback<PregnantInfoWomenModule>() {
                    @Override
                    public void onSuccess(PregnantInfoWomenModule module) {
                        // The entity is passed to the view without a null check. Failures here go
                        // to showMessage, whereas the baby load above uses showError.
                        view.showWomenInfo(module.getEntity());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showMessage(error);
                    }
                });
    }
}
