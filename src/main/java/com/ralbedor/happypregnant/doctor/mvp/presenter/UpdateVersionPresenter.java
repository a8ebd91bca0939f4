/*
 * Asks apiService whether a newer version exists. It passes the response's entity to the AboutView
 * through onSuccess2, or the failure text through onError2.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.callback.AboutView;
import com.ralbedor.happypregnant.doctor.mvp.model.UpdateVerionModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class UpdateVersionPresenter {

    /**
     * Set by the constructor and used by both callbacks.
     */
    private AboutView view;

    public UpdateVersionPresenter(AboutView view){
        this.view=view;
    }

    public void checkUpdate() {
        // Both arguments are fixed, so every check sends the same request. Only the entity goes to
        // the view, not the whole module.
        App.apiService.checkVersion("1",2)
                .enqueue(new BaseModuleCallback<UpdateVerionModule>() {
                    @Override
                    public void onSuccess(UpdateVerionModule resortBean) {
                        view.onSuccess2(resortBean.getEntity());
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.onError2(errorEvent);
                    }
                });
    }
}
