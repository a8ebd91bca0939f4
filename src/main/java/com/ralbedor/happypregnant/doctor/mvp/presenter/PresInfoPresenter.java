/*
 * Loads, searches and submits pregnancy diagnosis records for a PresInfoView through
 * hosApiService. Every method first reads the service URL from the user session. When that URL is
 * empty, the method returns with no request and no view call; otherwise the URL goes first in the
 * request. The paged loads choose the view method by page position: position zero goes to
 * showPresList and any other position to showMorePresList, so only a request for zero sends a list
 * to showPresList. Detail and submit results go to showPresInfo, and every failure goes to
 * showError.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresInfoView;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.List;

public class PresInfoPresenter {

    /**
     * Set by the constructor and used without a check by every callback.
     */
    PresInfoView view;

    public PresInfoPresenter(PresInfoView v) {
        this.view = v;
    }

    /**
     * offset is an int compared with 0. For example, a call with offset 0 sends its list to
     * showPresList, and a following call with offset 10 sends its list to showMorePresList. The 10
     * in the request is fixed, while listType and flag go through unchanged.
     */
    public void loadPresList(String listType, int offset, int flag, Context context) {

        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .fetchPresPage(serviceUrl, listType, offset, 10, flag)
                .enqueue(new BaseModuleCallback<PresInfoModule>() {
                    @Override
                    public void onSuccess(PresInfoModule presInfoModule) {
                        List<PresInfoModule.PresListData> lists = presInfoModule.getList();
                        if (offset == 0) {
                            view.showPresList(lists);
                        } else {
                            view.showMorePresList(lists);
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });

    }

    /**
     * Same flow and page rule as loadPresList, but through fetchPregnantsByCheck. The two methods
     * differ only in the request they send.
     */
    public void loadPresListPaged(String listType, int offset, int flag, Context context) {

        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .fetchPregnantsByCheck(serviceUrl, listType, offset, 10, flag)
                .enqueue(new BaseModuleCallback<PresInfoModule>() {
                    @Override
                    public void onSuccess(PresInfoModule presInfoModule) {
                        List<PresInfoModule.PresListData> lists = presInfoModule.getList();
                        if (offset == 0) {
                            view.showPresList(lists);
                        } else {
                            view.showMorePresList(lists);
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }

    /**
     * There is no page check here: every success goes to showPresList. flag is not a parameter but
     * the unit id from the session's user info. The session must hold user info once the URL check
     * passes, because getUserInfo() is used directly.
     */
    public void loadPresListByUnit(String listType, String offset, Context context) {

        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        String flag = UserSession.getInstance(context).getUserInfo().getUnitId();
        App.hosApiService
                .searchPregnantPres(serviceUrl, listType, offset, flag)
                .enqueue(new BaseModuleCallback<PresInfoModule>() {
                    @Override
                    public void onSuccess(PresInfoModule moduleListModel) {
                        List<PresInfoModule.PresListData> lists = moduleListModel.getList();
                        view.showPresList(lists);
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }

    /**
     * The id goes to the service's deletePregnantDoctor call, and the returned module is shown
     * whole through showPresInfo.
     */
    public void loadPresDetail(String id, Context context) {

        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .deletePregnantDoctor(serviceUrl, id)
                .enqueue(new BaseModuleCallback<PresInfoModule>() {
                    @Override
                    public void onSuccess(PresInfoModule presInfoModule) {
                        view.showPresInfo(presInfoModule);
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });

    }

    /**
     * pageIndex follows the same zero rule: 0 sends the list to showPresList and 1 sends it to
     * showMorePresList. status goes through unchanged.
     */
    public void loadPresListByStatus(String status, int pageIndex, Context context) {

        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .fetchPresInfo(serviceUrl, status, pageIndex)
                .enqueue(new BaseModuleCallback<PresInfoModule>() {
                    @Override
                    public void onSuccess(PresInfoModule presInfoModule) {
                        List<PresInfoModule.PresListData> lists = presInfoModule.getList();
                        if (pageIndex == 0) {
                            view.showPresList(lists);
                        } else {
                            view.showMorePresList(lists);
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }

    /**
     * Sends keywords and status through fetchPresInfoByMonth with the same zero rule on pageIndex.
     * A new search should start at 0 so that its results reach showPresList rather than
     * showMorePresList.
     */
    public void loadPresListBySearch(String keywords, String status, int pageIndex, Context context) {

        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .fetchPresInfoByMonth(serviceUrl, keywords, status, pageIndex)
                .enqueue(new BaseModuleCallback<PresInfoModule>() {
                    @Override
                    public void onSuccess(PresInfoModule presInfoModule) {
                        List<PresInfoModule.PresListData> lists = presInfoModule.getList();
                        if (pageIndex == 0) {
                            view.showPresList(lists);
                        } else {
                            view.showMorePresList(lists);
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }

    /**
     * The values follow the URL in the order the addPregnantDoctorDetail call lists them. Success
     * passes the returned module to showPresInfo, the same method the detail load uses.
     */
    public void submitPresDetail(String customerID, String diagnosisClass, String diagnosisDiscribe, String diagnosisWestDiscribe, String diagnoseIcd, String secondDiagnoses, String userID, String completeFlage, String hospitalCode, Context context) {

        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .addPregnantDoctorDetail(serviceUrl, customerID, diagnosisClass, diagnosisDiscribe, diagnosisDiscribe, diagnosisWestDiscribe, diagnoseIcd, secondDiagnoses, userID, completeFlage, hospitalCode)
                .enqueue(new BaseModuleCallback<PresInfoModule>() {
                    @Override
                    public void onSuccess(PresInfoModule presInfoModule) {
                        view.showPresInfo(presInfoModule);
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }

    /**
     * The four strings go to addPregnantDoctor after the URL. Success calls nothing on the view,
     * so only a failure is visible, through showError.
     */
    public void loadPresInfoList(String keywords, String status, String offset, String flag, Context context) {

        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        App.hosApiService
                .addPregnantDoctor(serviceUrl, keywords, status, offset, flag)
                .enqueue(new BaseModuleCallback<PresInfoModule>() {
                    @Override
                    public void onSuccess(PresInfoModule presInfoModule) {
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }
}
