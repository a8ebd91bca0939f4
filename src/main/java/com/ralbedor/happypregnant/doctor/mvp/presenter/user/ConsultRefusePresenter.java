/*
 * Loads the list of consultations that were not connected, one page of 10 at a time. It works out
 * the next page from the items the caller already holds and passes each page or error to
 * ConsultRefuseView.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.user;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.user.ConsultRefuseModule;
import com.ralbedor.happypregnant.doctor.mvp.view.user.ConsultRefuseView;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.List;

/**
 * desc   : 咨询未接通列表 Presenter
 */
public class ConsultRefusePresenter {
    private ConsultRefuseView view;

    public ConsultRefusePresenter(ConsultRefuseView view) {
        this.view = view;
    }

    public void loadRefusedConsults(List<ConsultRefuseModule.ConsultRefuseData> list) {
        int i = 0;
        if (list != null && list.size() != 0) {
            int num = list.size();
            // The page index is the number of pages already held, rounded up: none gives 0, 10
            // items give 1 and 11 give 2.
            i += (num - 1) / 10 + 1;
        }

        App.apiService.getConsultRefuseList(i, 10).enqueue(new BaseModuleCallback<ConsultRefuseModule>() {

            @Override
            public void onSuccess(ConsultRefuseModule result) {
                // A null or short page goes to appendConsultRefuseList, and a full page of 10 goes
                // to showConsultRefuseList.
                if (result.getList() == null || result.getList().size() < 10) {
                    view.appendConsultRefuseList(result.getList());
                } else {
                    view.showConsultRefuseList(result.getList());
                }
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
