/*
 * Callbacks for an income screen: show UserIncomeData and a list of WithDrawCashData records,
 * report error or failure messages, and show or hide a loading state.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.user;

import com.ralbedor.happypregnant.doctor.mvp.model.user.UserIncomeModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.WithDrawCashModule;

import java.util.List;

public interface UserIncomeView {
    void showUserIncome(UserIncomeModule.UserIncomeData data);
    void showError(String msg);
    void showWithDrawRecords(List<WithDrawCashModule.WithDrawCashData> data);
    void showFailure(String msg);
    void showIncomeLoading();
    void hideLoading();
}
