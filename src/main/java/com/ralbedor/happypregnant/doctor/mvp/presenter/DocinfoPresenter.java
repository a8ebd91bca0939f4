/*
 * Requests doctor information from apiService without a session check and drives a LoadingView. On
 * success the presenter only hides the loading indicator and does not pass on the returned
 * DocinfoModule. The two methods differ in their key and in how a failure is shown:
 * loadDocinfoByIds uses showError, and loadDocinfo uses showMessage.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.callback.LoadingView;
import com.ralbedor.happypregnant.doctor.mvp.model.DocinfoModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class DocinfoPresenter {

    private LoadingView view;
    public DocinfoPresenter(LoadingView v){
        view=v;
    }

    /**
     * Both ints go to the service unchanged. Whatever comes back, the view learns only that
     * loading finished.
     */
    public void loadDocinfoByIds(int hospital_flag, int doc_id) {

        App.apiService.getDocinfoByIds(hospital_flag,doc_id).enqueue(new BaseModuleCallback<DocinfoModule>() {
            @Override
            public void onSuccess(DocinfoModule docinfoModule) {
                view.hideLoading();
            }

            @Override
            public void onFailure(String errorEvent) {
                view.showError(errorEvent);
            }
        });
    }

    /**
     * The same flow keyed by a single long id. Here a failure text goes to showMessage rather than
     * showError.
     */
    public void loadDocinfo(long id) {
        App.apiService.getDocinfo(id).enqueue(new BaseModuleCallback<DocinfoModule>() {
            @Override
            public void onSuccess(DocinfoModule docinfoModule) {
                view.hideLoading();
            }

            @Override
            public void onFailure(String errorEvent) {
            view.showMessage(errorEvent);
            }
        });
    }
}
