/*
 * Loads a user's income figures, withdrawal records and card-binding state from App.apiService,
 * and reports each outcome to a UserIncomeView. Each method enqueues one asynchronous call.
 * Results and errors come back only through the view, and the presenter keeps no other state.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.view.user.UserIncomeView;
import com.ralbedor.happypregnant.doctor.mvp.model.user.BindCardModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.UserIncomeModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.WithDrawCashModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class IncomePresenter {

    private UserIncomeView view;

    public IncomePresenter(UserIncomeView view) {
        this.view = view;
    }

    public void loadIncome() {
        App.apiService.getUserIncome()
                .enqueue(new BaseModuleCallback<UserIncomeModule>() {
                    @Override
                    public void onSuccess(UserIncomeModule result) {
                        // Only the entity part of the response reaches the view.
                        view.showUserIncome(result.getEntity());
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showError(message);
                    }
                });
    }

    public void loadWithdrawCash() {
        App.apiService.getWithdrawCashRecords()
                .enqueue(new BaseModuleCallback<WithDrawCashModule>() {
                    @Override
                    public void onSuccess(WithDrawCashModule result) {
                        view.showWithDrawRecords(result.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        // loadIncome reports its failures through showError, but this one goes to
                        // showFailure, so the view needs both.
                        view.showFailure(message);
                    }
                });
    }

    public void checkBindCard() {
        App.apiService.checkBindCard()
                .enqueue(new BaseModuleCallback<BindCardModule>() {
                    @Override
                    public void onSuccess(BindCardModule result) {
                        // The entity is read as a condition. True shows the income loading state.
                        // False only hides loading, just as a failed request does, so these
                        // callbacks alone do not tell an unbound card from a request error.
                        if (result.getEntity()) {
                            view.showIncomeLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        view.hideLoading();
                    }
                });
    }
}
