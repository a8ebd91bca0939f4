/*
 * Handles template lists and diagnosis records for a ModelListView. loadModelList pages through
 * templates on apiService without a session check. The other three methods use hosApiService and
 * return silently, with no view call, when the session's service URL is empty. Every failure goes
 * to showError. The two calls that send diagnosis data report success only by calling showLoading,
 * without the returned PresInfoModule.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.ModelListView;
import com.ralbedor.happypregnant.doctor.mvp.model.ModellistModule;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.List;

public class ModelListPresenter {

    /**
     * Set once by the constructor and shared by all four callbacks.
     */
    ModelListView view;

    public ModelListPresenter(ModelListView v) {
        view = v;
    }

    /**
     * offset is a string and must be non-null, because the callback compares it to "0" as text.
     * For example, "0" sends the list to showModelList, while "5", or even "00", sends it to
     * showMoreModelList.
     */
    public void loadModelList(String disposalName, String offset, String staticFlag, Context context) {


        // The two fixed strings sit between offset and staticFlag in the request. disposalName and
        // staticFlag go through unchanged.
        App.apiService
                .getModelList(disposalName, offset, "5", "3", staticFlag)
                .enqueue(new BaseModuleCallback<ModellistModule>() {
                    @Override
                    public void onSuccess(ModellistModule moduleListModel) {
                        // The list from getList goes to the view as it is, whether empty or not.
                        List<ModellistModule.ModelListData> lists = moduleListModel.getList();
                        if (offset.equals("0")) {
                            view.showModelList(lists);
                        } else {
                            view.showMoreModelList(lists);
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }

    /**
     * Both ids go to searchByIdCard after the URL. The whole module, not just its list, goes to
     * showModelDetail.
     */
    public void loadModelDetail(String diagnosisID, String hospitalID, Context context) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {

            return;
        }
        App.hosApiService
                .searchByIdCard(serviceUrl, diagnosisID, hospitalID)
                .enqueue(new BaseModuleCallback<ModellistModule>() {
                    @Override
                    public void onSuccess(ModellistModule moduleListModel) {
                        view.showModelDetail(moduleListModel);
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }

    /**
     * Sends the four diagnosis fields after the URL. Success only calls showLoading, so the view
     * learns that the request finished but gets none of the returned data.
     */
    public void loadPresInfo(String customerID, String diagnosisClass, String diagnosisDiscribe, String diagnoseIcd, Context context) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .addPregnantDoctor(serviceUrl, customerID, diagnosisClass, diagnosisDiscribe, diagnoseIcd)
                .enqueue(new BaseModuleCallback<PresInfoModule>() {
                    @Override
                    public void onSuccess(PresInfoModule presInfoModule) {
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });

    }

    /**
     * The values follow the URL in the order the addPregnantDoctorDetail call lists them. As with
     * loadPresInfo, success only calls showLoading and failure calls showError.
     */
    public void submitPresInfo(String archiveCode, String diagnoseClass, String diagnoseDiscribe, String diagnoseWestDiscribe, String diagnoseIcd, String otherOfDiagnose, String userId, String diseaseId, String flags, Context context) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .addPregnantDoctorDetail(serviceUrl, archiveCode, diagnoseClass, diagnoseDiscribe, diagnoseDiscribe, diagnoseWestDiscribe, diagnoseIcd, otherOfDiagnose, userId, diseaseId, flags)
                .enqueue(new BaseModuleCallback<PresInfoModule>() {
                    @Override
                    public void onSuccess(PresInfoModule presInfoModule) {
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }
}
