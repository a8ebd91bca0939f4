/*
 * Handles password changes and resets for a ProgressView. It can change a password using the old
 * one, reset with an SMS code, reset with account plus phone, or send a code. Every password
 * passes through CryptoUtils.encrypt before it is sent, and each method enqueues one
 * App.apiService call. Success ends in hideLoading and failure in showError.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.content.Context;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.callback.ProgressView;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.ReserPasswordModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.utils.CryptoUtils;
import com.ralbedor.happypregnant.doctor.utils.VersionUtils;

public class ResetPasswordPresenter {

    /**
     * This is the only output channel. Success shows up as hideLoading and errors as showError, so
     * the view cannot tell which request finished.
     */
    private ProgressView view;

    public ResetPasswordPresenter(ProgressView view) {
        this.view = view;
    }

    public void resetPassword(String oldPassword, String newPassword, String role) {
        // Both passwords are encrypted separately, role is forwarded unchanged, and the last
        // argument is always an empty string.
        App.apiService.modifyPassword(CryptoUtils.encrypt(oldPassword), CryptoUtils.encrypt(newPassword), role, "")
                .enqueue(new BaseModuleCallback<ReserPasswordModule>() {
                    @Override
                    public void onSuccess(ReserPasswordModule result) {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showError(message);
                    }
                });
    }

    public void resetPasswordWithCode(String mobile, String newPassword, String code) {
        // The argument order differs from this method's parameters: the code goes first, mobile
        // third, and the fixed text "2" last.
        App.apiService.resetPasswordWithCode(code, CryptoUtils.encrypt(newPassword), mobile, "2")
                .enqueue(new BaseModuleCallback<ReserPasswordModule>() {
                    @Override
                    public void onSuccess(ReserPasswordModule result) {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showError(message);
                    }
                });
    }

    public void resetPasswordWithAccount(String account, String phone, String password, String code) {
        // The fixed "2" here is text, while sendResetCode passes 2 as an int.
        App.apiService.resetPasswordWithAccount(account, phone, CryptoUtils.encrypt(password), code, "2")
                .enqueue(new BaseModuleCallback<ReserPasswordModule>() {
                    @Override
                    public void onSuccess(ReserPasswordModule result) {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showError(message);
                    }
                });
    }

    public void sendResetCode(String mobile, int codeType, Context context) {
        // The code type comes from the caller, unlike in RegisterPresenter.sendCode. The mobile
        // number is also signed with CryptoUtils.sign, and the version code is sent as text.
        App.apiService.sendSmsCode(mobile, codeType, 2, "" +
                VersionUtils.getVersionCode(context), CryptoUtils.sign(mobile))
                .enqueue(new BaseModuleCallback<BaseModule>() {
                    // A successful send gives no callback, so hideLoading is not called for it.
                    @Override
                    public void onSuccess(BaseModule result) {
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showError(message);
                    }
                });
    }
}
