/*
 * Callbacks for a withdrawal screen: show UserCashAccountData and WithDrawCashData records, reset
 * the withdrawal form, report error or failure, and pass the result message of a withdrawal
 * request.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.user;

import com.ralbedor.happypregnant.doctor.mvp.model.user.UserCashAccountModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.WithDrawCashModule;

import java.util.List;

public interface WithDrawCashView {
    void showCashAccount(UserCashAccountModule.UserCashAccountData data);
    void resetWithDrawForm();
    void showError(String msg);
    void showWithDrawRecords(List<WithDrawCashModule.WithDrawCashData> data);
    void showFailure(String msg);
    void showWithDrawResult(String msg);

}
