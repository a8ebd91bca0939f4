/*
 * Fetches check records from the hospital service and passes each result to the view through
 * showCheckDetail. Every method first reads the service URL from the user session. When that URL
 * is empty, the method returns without sending a request or calling the view. Otherwise it passes
 * the URL as the first argument of a hosApiService call and enqueues that call. All four requests
 * report to the one view given at construction, so the view cannot tell which call produced a
 * given module. Only submitCheckDetail passes a failure on, through showError.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.CheckDetailView;
import com.ralbedor.happypregnant.doctor.mvp.model.CheckDetailModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class CheckDetailPresenter {

    /**
     * The only receiver for every result. It must be non-null by the time any response arrives,
     * because the callbacks use it without a check.
     */
    CheckDetailView view;

    public CheckDetailPresenter(CheckDetailView v){
    view=v;
    }

    /**
     * The four filter strings follow the URL in this order and go through unchanged. A failure
     * leaves the view as it was.
     */
    public void loadCheckDetailList(String treatRecordID, String inspectionType, String startDate, String endDate, Context context) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .fetchAfterCheckDetail(serviceUrl, treatRecordID,inspectionType,startDate,endDate)
                .enqueue(new BaseModuleCallback<CheckDetailModule>() {
                    @Override
                    public void onSuccess(CheckDetailModule module) {
                    view.showCheckDetail(module);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * Same flow as the list load, keyed by one id through fetchBabyDetail. The result still
     * arrives as a CheckDetailModule in showCheckDetail.
     */
    public void loadCheckDetail(String id, Context context) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .fetchBabyDetail(serviceUrl, id)
                .enqueue(new BaseModuleCallback<CheckDetailModule>() {
                    @Override
                    public void onSuccess(CheckDetailModule module) {
                        view.showCheckDetail(module);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * Sends the id and the date string unchanged through fetchSupervises, and shows the result in
     * the same showCheckDetail.
     */
    public void loadCheckDetailByDate(String id, String date, Context context) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .fetchSupervises(serviceUrl, id,date)
                .enqueue(new BaseModuleCallback<CheckDetailModule>() {
                    @Override
                    public void onSuccess(CheckDetailModule module) {
                        view.showCheckDetail(module);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * The six values follow the URL in the order the call lists them. On success the returned
     * module goes to showCheckDetail like a loaded record, so the view gets the submit result in
     * the same place as the loads.
     */
    public void submitCheckDetail(String archiveCode, String checkDate, String inspectOther, String checkType, String userId, String customerId, Context context) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .addSupervise(serviceUrl, archiveCode,checkDate,inspectOther,checkType,userId,customerId)
                .enqueue(new BaseModuleCallback<CheckDetailModule>() {
                    @Override
                    public void onSuccess(CheckDetailModule module) {
                        view.showCheckDetail(module);
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }
}
