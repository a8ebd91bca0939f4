/*
 * Fetches only the parts of a woman's record that the caller does not already hold, and delivers
 * them to a PregnantInfoWomenView. loadMissingInfo reads the base URL once and gives up silently
 * if it is empty. It then starts the women-info request only when womenInfo is null, and the
 * baby-list request only when mData is null. Both requests may run at once and finish in any
 * order. Both private loaders use the same womanId as the service key.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantInfoWomenView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.List;

public class PregnantInfoRefresher{
    private PregnantInfoWomenView view;
    public PregnantInfoRefresher(PregnantInfoWomenView view){
        this.view=view;
    }

    public void loadMissingInfo(Context context, String womanId, PregnantInfoWomenModule.PregnantInfoWomenData womenInfo, List<PregnantInfoBabyModule.PregnantInfoBabyData> mData) {


        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) return;
        // Only null triggers a reload. A non-null womenInfo is kept, and an empty but non-null
        // mData list also suppresses the baby request.
        if (womenInfo == null) {
            loadWomenInfo(serviceUrl, womanId);
        }

        if (mData == null) {
            loadBabyInfo(serviceUrl, womanId);
        }
    }
    private void loadWomenInfo(String serviceUrl, String womanId) {
        App.hosApiService.fetchPregnantWomenInfo(serviceUrl, womanId)
                .enqueue(new BaseModuleCallback<PregnantInfoWomenModule>() {
                    @Override
                    public void onSuccess(PregnantInfoWomenModule module) {
                        view.showWomenInfo(module.getEntity());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showMessage(error);
                    }
                });
    }

    private void loadBabyInfo(String serviceUrl, String womanId) {
        App.hosApiService.fetchBabyInfo(serviceUrl, womanId)
                .enqueue(new BaseModuleCallback<PregnantInfoBabyModule>() {
                    @Override
                    public void onSuccess(PregnantInfoBabyModule module) {
                        // A missing entity yields showError with empty text: the same view call as
                        // a network failure, but with no message.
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
}
