/*
 * Runs the cash withdrawal flow by listing past withdrawals, loading the cash account to pay into
 * and submitting a withdrawal amount, each through an asynchronous App.apiService call whose
 * result goes to WithDrawCashView. A successful submission only resets the form, and the presenter
 * itself does not reload the withdrawal list afterwards.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.user;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.UserCashAccountModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.WithDrawCashModule;
import com.ralbedor.happypregnant.doctor.mvp.view.user.WithDrawCashView;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

/**
 * 提现流程 Presenter
 */
public class WithdrawPresenter {
    private WithDrawCashView view;

    public WithdrawPresenter(WithDrawCashView view) {
        this.view = view;
    }

    public void loadWithdrawList() {
        App.apiService.getWithDrawRecords().enqueue(new BaseModuleCallback<WithDrawCashModule>() {
            @Override
            public void onSuccess(WithDrawCashModule module) {
                view.showWithDrawRecords(module.getList());
            }

            @Override
            public void onFailure(String error) {
                // List failures use showFailure, while submit failures use showError.
                view.showFailure(error);
            }
        });
    }

    public void loadAccountInfo(int accountId) {
        // Same getCashAccount request as AccountPresenter.loadAccount, but a failure string goes
        // to showWithDrawResult rather than to an error method.
        App.apiService.getCashAccount(accountId).enqueue(new BaseModuleCallback<UserCashAccountModule>() {

            @Override
            public void onSuccess(UserCashAccountModule module) {
                view.showCashAccount(module.getEntity());
            }

            @Override
            public void onFailure(String error) {
                view.showWithDrawResult(error);
            }
        });
    }

    public void submitWithdraw(long money, int accountId, int status) {
        App.apiService.withDrawCash(money, accountId, status).enqueue(new BaseModuleCallback<BaseModule>() {

            @Override
            public void onSuccess(BaseModule result) {
                view.resetWithDrawForm();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
