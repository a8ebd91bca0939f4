/*
 * Callbacks to show a UserCashAccountData, to request a refresh without passing any data, or to
 * report error and failure messages.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.user;

import com.ralbedor.happypregnant.doctor.mvp.model.user.UserCashAccountModule;

public interface CashAccountView {
    void showCashAccount(UserCashAccountModule.UserCashAccountData data);

    void refreshCashAccount();

    void showError(String msg);

    void showFailure(String msg);

}
