/*
 * Requests delivery-related records from the hospital service whose base URL comes from
 * UserSession, and passes each result to a DeliveryView. The three public methods follow one
 * pattern. Each reads the service URL and stops if it is empty. Otherwise it enqueues one
 * asynchronous App.hosApiService call with the same four query values and hands the chanjianModule
 * result to view.showDelivery. They differ only in the endpoint they call.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.DeliveryView;
import com.ralbedor.happypregnant.doctor.mvp.model.chanjianModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class DeliveryPresenter {

    /**
     * Set once in the constructor, and every success callback writes to it.
     */
    DeliveryView view;

    public DeliveryPresenter(DeliveryView view) {
        this.view = view;
    }

    public void saveDeliveryInfo(String startTime, String endTime, String patientId, String planDate, Context context) {
        String allookUrl = UserSession.getInstance(context).getServiceUrl();
        // An empty or null service URL ends the call here, with no request sent and no view
        // callback.
        if (TextUtils.isEmpty(allookUrl)) {
            return;
        }
        App.hosApiService.checkPreReport(allookUrl, startTime, endTime, patientId, planDate)
                .enqueue(new BaseModuleCallback<chanjianModule>() {
                    @Override
                    public void onSuccess(chanjianModule result) {
                        // All three methods end in showDelivery, so the view cannot tell from the
                        // callback which endpoint answered.
                        view.showDelivery(result);
                    }

                    // On failure the message goes nowhere and the view receives no callback.
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    public void saveDeliveryPlan(String startTime, String endTime, String patientId, String planDate, Context context) {
        String allookUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(allookUrl)) {
            return;
        }
        // Same flow as saveDeliveryInfo, but calls fetchAfter42Detail.
        App.hosApiService.fetchAfter42Detail(allookUrl, startTime, endTime, patientId, planDate)
                .enqueue(new BaseModuleCallback<chanjianModule>() {
                    @Override
                    public void onSuccess(chanjianModule result) {
                        view.showDelivery(result);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    public void updateDeliveryInfo(String startTime, String endTime, String patientId, String planDate, Context context) {
        String allookUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(allookUrl)) {
            return;
        }
        // Same flow again, calling fetchTbUltraSoundCheck.
        App.hosApiService.fetchTbUltraSoundCheck(allookUrl, startTime, endTime, patientId, planDate)
                .enqueue(new BaseModuleCallback<chanjianModule>() {
                    @Override
                    public void onSuccess(chanjianModule result) {
                        view.showDelivery(result);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }
}
