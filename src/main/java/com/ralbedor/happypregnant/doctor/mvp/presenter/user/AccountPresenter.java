/*
 * Drives the cash withdrawal account screen by requesting a verification code for the logged-in
 * user's phone number, saving account details and loading the stored account, with results passed
 * to the public CashAccountView field. Each call is asynchronous through App.apiService, and a
 * successful save asks the view to refresh instead of handing it data.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.mvp.model.user.UserCashAccountModule;
import com.ralbedor.happypregnant.doctor.mvp.view.user.CashAccountView;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.utils.CryptoUtils;
import com.ralbedor.happypregnant.doctor.utils.VersionUtils;

/**
 * desc   : 提现账号 Presenter
 */
public class AccountPresenter {
    public CashAccountView view;

    public AccountPresenter(CashAccountView view) {
        this.view = view;
    }

    public void sendVerifyCode(Context context) {
        UserInfo userInfo = UserSession.getInstance(context).getUserInfo();
        // With no phone number on the session user, no request is made and the view is not told.
        if (TextUtils.isEmpty(userInfo.getCell())) {
            return;
        }

        // The phone number is sent both plain and through CryptoUtils.encrypt, with the app
        // version code as a string; both callbacks are empty, so the view hears neither success
        // nor failure.
        App.apiService.sendVerifyCode(userInfo.getCell(), 9, 2, VersionUtils.getVersionCode(context) + "",
                CryptoUtils.encrypt(userInfo.getCell()))
                .enqueue(new BaseModuleCallback<BaseModule>() {
                    @Override
                    public void onSuccess(BaseModule result) {
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
    }

    public void applyCashOut(String name, String bankName, String account, int status) {
        App.apiService.saveCashAccount(status, name, bankName, account).enqueue(new BaseModuleCallback<BaseModule>() {

            @Override
            public void onSuccess(BaseModule result) {
                view.refreshCashAccount();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }

    public void loadAccount(int accountStatus) {
        App.apiService.getCashAccount(accountStatus).enqueue(new BaseModuleCallback<UserCashAccountModule>() {

            @Override
            public void onSuccess(UserCashAccountModule module) {
                view.showCashAccount(module.getEntity());
            }

            @Override
            public void onFailure(String error) {
                // Load failures go to showFailure, while save failures go to showError.
                view.showFailure(error);
            }
        });
    }

}
