/*
 * Fetches the doctor ranking in one unpaged request and hands the list to DoctorRankView, or the
 * error string to its showError, with no state kept between calls.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.user;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.user.DoctorRankModule;
import com.ralbedor.happypregnant.doctor.mvp.view.user.DoctorRankView;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

/**
 * desc   : 医生排名 Presenter
 */
public class DoctorRankPresenter {
    private DoctorRankView view;

    public DoctorRankPresenter(DoctorRankView view) {
        this.view = view;
    }

    public void loadDoctorRank() {
        App.apiService.getDoctorRank().enqueue(new BaseModuleCallback<DoctorRankModule>() {

            @Override
            public void onSuccess(DoctorRankModule result) {
                // A null list from the module is passed through unchanged.
                view.showDoctorRankList(result.getList());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
