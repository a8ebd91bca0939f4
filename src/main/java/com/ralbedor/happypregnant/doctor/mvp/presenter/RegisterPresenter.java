/*
 * Drives registration through three steps: sending an SMS code, submitting the new account and
 * fetching a consult signature. Each step is one asynchronous App.apiService call whose outcome
 * goes to a RegisterView. Before leaving the presenter, the phone number passes through
 * CryptoUtils.sign and the password through CryptoUtils.encrypt.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.content.Context;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ConsultSigModule;
import com.ralbedor.happypregnant.doctor.mvp.callback.RegisterView;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.RegisterModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.utils.CryptoUtils;
import com.ralbedor.happypregnant.doctor.utils.VersionUtils;

public class RegisterPresenter {

    private RegisterView view;

    public RegisterPresenter(RegisterView view) {
        this.view = view;
    }


    public void sendCode(String phone, Context context) {
        // The version code becomes text through string concatenation. The code type is fixed at 0
        // here, whereas ResetPasswordPresenter.sendResetCode lets its caller choose it.
        App.apiService.sendSmsCode(phone, 0, 2, "" +
                VersionUtils.getVersionCode(context), CryptoUtils.sign(phone))
                .enqueue(new BaseModuleCallback<BaseModule>() {
                    // A successful send produces no view callback; only errors reach the view,
                    // through showPhoneError.
                    @Override
                    public void onSuccess(BaseModule result) {
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showPhoneError(message);
                    }
                });
    }

    public void register(String username, String password, String verificationCode) {
        App.apiService.register(username, CryptoUtils.encrypt(password), verificationCode, 2)
                .enqueue(new BaseModuleCallback<RegisterModule>() {
                    @Override
                    public void onSuccess(RegisterModule result) {
                        // The whole RegisterModule is handed over, not just its entity.
                        view.showRegister(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showCodeError(message);
                    }
                });
    }

    public void fetchSig() {
        App.apiService.getConsultSig().enqueue(new BaseModuleCallback<ConsultSigModule>() {
            @Override
            public void onSuccess(ConsultSigModule result) {
                // The response must carry an entity, because getEntity() is dereferenced before
                // the view is reached.
                view.showError(result.getEntity().getSig());
            }

            // showError carries the signature, so a failure is shown as a code error, as in register.
            @Override
            public void onFailure(String message) {
                view.showCodeError(message);
            }
        });

    }
}
