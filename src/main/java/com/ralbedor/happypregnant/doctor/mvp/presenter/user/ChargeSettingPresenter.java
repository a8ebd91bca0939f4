package com.ralbedor.happypregnant.doctor.mvp.presenter.user;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.ChargeSettingModule;
import com.ralbedor.happypregnant.doctor.mvp.view.user.ChargeSettingView;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

/**
 * desc   : 收费设置 Presenter
 */
public class ChargeSettingPresenter {
    private ChargeSettingView view;

    public ChargeSettingPresenter(ChargeSettingView view) {
        this.view = view;
    }

    /**
     * Failure goes to showError.
     */
    public void loadChargeSetting() {
        App.apiService.getChargeSetting().enqueue(new BaseModuleCallback<ChargeSettingModule>() {
            @Override
            public void onSuccess(ChargeSettingModule module) {
                view.showChargeSetting(module.getEntity());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * Enable, disable, pause, resume, delete and update share one shape: the request is sent, a
     * success is dropped and a failure goes to showError. Call loadChargeSetting afterwards to
     * show the new state.
     */
    public void enableSetting(int settingId) {
        App.apiService.enableChargeSetting(settingId).enqueue(new BaseModuleCallback<BaseModule>() {

            @Override
            public void onSuccess(BaseModule result) {
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * Failure goes to showError; reload to see the change.
     */
    public void disableSetting(int settingId) {
        App.apiService.disableChargeSetting(settingId).enqueue(new BaseModuleCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule result) {
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * Failure goes to showError; reload to see the change.
     */
    public void pauseSetting(int settingId) {
        App.apiService.pauseChargeSetting(settingId).enqueue(new BaseModuleCallback<BaseModule>() {

            @Override
            public void onSuccess(BaseModule result) {
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * Failure goes to showError; reload to see the change.
     */
    public void resumeSetting(int settingId) {
        App.apiService.resumeChargeSetting(settingId).enqueue(new BaseModuleCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule result) {
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * Failure goes to showError; reload to see the change.
     */
    public void deleteSetting(int settingId) {
        App.apiService.deleteChargeSetting(settingId).enqueue(new BaseModuleCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule result) {
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * Failure goes to showError; reload to see the change.
     */
    public void updateSetting(int settingId) {
        App.apiService.updateChargeSetting(settingId).enqueue(new BaseModuleCallback<BaseModule>() {

            @Override
            public void onSuccess(BaseModule result) {
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
