/*
 * Loads and submits money records over apiService for a MoneyInfoView. Each of the six
 * MoneyInfoModule requests follows one path: enqueue the call, then on success pass the module to
 * showMoneyInfo. Of these six, only loadMoneyInfoByUser passes a failure on, through showError.
 * The three base-info requests use BaseModule, and neither of their callbacks reads its argument
 * or calls the view.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.content.Context;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.callback.MoneyInfoView;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.MoneyInfoModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

/**
 * All money requests go to apiService with no session check. Every success, whether list, total,
 * detail or submit result, lands in showMoneyInfo, so the view cannot tell which call filled it.
 * Failures are not reported to the view, except that of adding a reply template.
 */
public class MoneyInfoPresenter {

    /**
     * Set once by the constructor and used by every callback that reports to the view.
     */
    private MoneyInfoView view;

    public MoneyInfoPresenter(MoneyInfoView v) {
        view = v;
    }

    public void resetState() {

    }

    public void clearState() {

    }

    public void releaseState(int modelTypeId) {
    }

    /**
     * The context argument does not enter the request. A failure calls nothing on the view.
     */
    public void loadMoneyInfo(Context context) {

        App.apiService
                .getMoneyInfo()
                .enqueue(new BaseModuleCallback<MoneyInfoModule>() {
                    @Override
                    public void onSuccess(MoneyInfoModule moneyInfoModule) {
                        view.showMoneyInfo(moneyInfoModule);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }

    /**
     * The code string goes to getMoneyInfoByCode unchanged, and the result goes to showMoneyInfo.
     */
    public void loadMoneyInfoByCode(String code) {

        App.apiService
                .getMoneyInfoByCode(code)
                .enqueue(new BaseModuleCallback<MoneyInfoModule>() {
                    @Override
                    public void onSuccess(MoneyInfoModule moneyInfoModule) {
                        view.showMoneyInfo(moneyInfoModule);
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                    }
                });
    }

    /**
     * The id string goes through unchanged. This is the only money request whose failure text
     * reaches the view.
     */
    public void loadMoneyInfoByUser(Context context, String id) {

        App.apiService
                .getMoneyInfoByUser(id)
                .enqueue(new BaseModuleCallback<MoneyInfoModule>() {
                    @Override
                    public void onSuccess(MoneyInfoModule moneyInfoModule) {
                        view.showMoneyInfo(moneyInfoModule);
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }

    /**
     * The total arrives as the same MoneyInfoModule type and through the same showMoneyInfo as
     * lists and details.
     */
    public void loadMoneyTotal() {

        App.apiService
                .getMoneyTotal()
                .enqueue(new BaseModuleCallback<MoneyInfoModule>() {
                    @Override
                    public void onSuccess(MoneyInfoModule moneyInfoModule) {
                        view.showMoneyInfo(moneyInfoModule);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }

    /**
     * The id goes to getMoneyDetail unchanged. A failure calls nothing on the view.
     */
    public void loadMoneyDetail(String id) {

        App.apiService
                .getMoneyDetail(id)
                .enqueue(new BaseModuleCallback<MoneyInfoModule>() {
                    @Override
                    public void onSuccess(MoneyInfoModule moneyInfoModule) {
                        view.showMoneyInfo(moneyInfoModule);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }

    /**
     * The six values are sent in this order. The submit result is shown through
     * showMoneyInfo like any loaded record.
     */
    public void submitMoneyInfo(int userId, String zfbphont, String zfbnamet, int classesFlag, int archiveCodes, int moenyNumbers) {
        // The ints are sent as ints and the two strings as given. A failed submit calls nothing on
        // the view.
        App.apiService
                .submitMoneyInfo(userId, zfbphont, zfbnamet, classesFlag, archiveCodes, moenyNumbers)
                .enqueue(new BaseModuleCallback<MoneyInfoModule>() {
                    @Override
                    public void onSuccess(MoneyInfoModule moneyInfoModule) {
                        view.showMoneyInfo(moneyInfoModule);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }

    /**
     * modelTypeId goes to getBaseInfo unchanged. Neither callback reads its argument or calls the
     * view.
     */
    public void loadBaseInfo(int modelTypeId) {

        App.apiService
                .getBaseInfo(modelTypeId)
                .enqueue(new BaseModuleCallback<BaseModule>() {
                    @Override
                    public void onSuccess(BaseModule baseModule) {

                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }

    /**
     * Same flow as loadBaseInfo, through getBaseInfoByIndex.
     */
    public void loadBaseInfoByIndex(int modelTypeId) {

        App.apiService
                .getBaseInfoByIndex(modelTypeId)
                .enqueue(new BaseModuleCallback<BaseModule>() {
                    @Override
                    public void onSuccess(BaseModule baseModule) {

                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }

    /**
     * Same flow as loadBaseInfo, through getBaseInfoById.
     */
    public void loadBaseInfoById(int modelTypeId) {

        App.apiService
                .getBaseInfoById(modelTypeId)
                .enqueue(new BaseModuleCallback<BaseModule>() {
                    @Override
                    public void onSuccess(BaseModule baseModule) {

                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
}
