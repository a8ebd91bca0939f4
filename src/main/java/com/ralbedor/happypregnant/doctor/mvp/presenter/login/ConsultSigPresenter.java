/*
 * Fetches the consultation signature through the shared App.apiService. Once the asynchronous call
 * succeeds, it passes the signature string from the response entity to the ActionView given at
 * construction.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.login;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ConsultSigModule;
import com.ralbedor.happypregnant.doctor.mvp.view.misc.ActionView;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class ConsultSigPresenter {
    private ActionView view;

    public ConsultSigPresenter(ActionView view) {
        this.view = view;
    }

    /**
     * Asynchronous: the result reaches the view later on the callback, and a failed request
     * produces no view call.
     */
    public void loadConsultSig(){
        App.apiService.getConsultSig()
                .enqueue(new BaseModuleCallback<ConsultSigModule>() {
                    @Override
                    public void onSuccess(ConsultSigModule consultSigModule) {
                        view.showFailure(consultSigModule.getEntity().getSig());
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }
}
