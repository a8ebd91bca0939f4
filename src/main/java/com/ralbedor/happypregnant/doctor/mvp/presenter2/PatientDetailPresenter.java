/*
 * Fetches one patient's details by customer id and passes the response entity to the view, or the
 * failure message on error.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PatientDetaiModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class PatientDetailPresenter {
        private com.ralbedor.happypregnant.doctor.mvp.callback.home.PatientDetailView view;

    public PatientDetailPresenter(com.ralbedor.happypregnant.doctor.mvp.callback.home.PatientDetailView view) {
        this.view = view;
    }

    /**
     * 描述：获取患者详情
     */
    public void loadPatientDetail(long customerId) {
        // Only the entity is forwarded, and it is passed without a check, so a response with no
        // entity reaches the view as null.
        App.apiService.getPatientDetail(customerId).enqueue(new BaseModuleCallback<PatientDetaiModule>() {
            @Override
            public void onSuccess(PatientDetaiModule module) {
                view.showPatientDetail(module.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

}
