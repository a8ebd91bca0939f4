/*
 * Submits a lost-follow-up report for a woman whose rest address is in question. It turns an error
 * message and a checked option into a set of nullable service fields. A message matching one of
 * the fields below sets exactly one of district, community, address, type or house to emptyValue.
 * The checked option likewise sets at most one of checkedType, checkedHouse or checkedDetail, and
 * decides whether checkedValue keeps the original option text. The report carries the user's unit
 * id. Success hides the loading indicator.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantProgressView;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;

public class RestAddressPresenter {
    private final String emptyValue = "";

    /**
     * These texts are compared with equals against the incoming message, so any difference in
     * wording, even one character, means no field is set.
     */
    private final String districtErrorText = "休养地址区错误";
    private final String communityErrorText = "休养地址社区错误";
    private final String detailErrorText = "休养详细地址错误";

    private final String emptyValueE = "";
    private final String emptyValueF = "";
    private final String emptyValueG = "";
    private final String emptyValueH = "";
    private final String defaultFlag = "1";

    private PregnantProgressView view;

    public RestAddressPresenter(PregnantProgressView view) {
        this.view = view;
    }

    public void submitRestAddress(Context context, String womanId, String message, String checkedDistrict, String content, String recordId) {
        String checkedValue = checkedDistrict;
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) return;

        // All five fields start null. At most one of them receives emptyValue, because the checks
        // form a single else-if chain tested in order and the first match wins.
        String district = null, community = null, address = null, type = null, house = null;

        if (districtErrorText.equals(message)) {//区
            district = emptyValue;
        } else if (communityErrorText.equals(message)) {//社区
            community = emptyValue;
        } else if (detailErrorText.equals(message)) {//地址详情
            address = emptyValue;
        } else if (emptyValueE.equals(message)) {
            type = emptyValue;
        } else if (emptyValueF.equals(message)) {
            house = emptyValue;
        }

        String checkedType = null, checkedHouse = null, checkedDetail = null;
        // checkedValue keeps the checkedDistrict text only when it passes the
        // MoneyFormatter.isEmpty check and then reaches the checkedDetail branch. Every other
        // branch, including the outer else, sets it to null.
        if (!MoneyFormatter.isEmpty(checkedDistrict)) {
            if (emptyValueE.equals(checkedDistrict)) {
                checkedType = emptyValue;
                checkedValue = null;
            } else if (emptyValueF.equals(checkedDistrict)) {
                checkedHouse = emptyValue;
                checkedValue = null;
            } else if (!emptyValueG.equals(checkedDistrict)) {
                checkedDetail = emptyValue;
            } else {
                checkedValue = null;
            }
        } else {
            checkedValue = null;
        }

        String orgId = UserSession.getInstance(context).getUserInfo().getUnitId();
        // These arguments are all Strings, so swapping two of them would still compile. The order
        // must be kept in step with reportLostFollow's parameters by hand.
        App.hosApiService.reportLostFollow(serviceUrl, womanId, orgId, recordId, content,
                district, community, address, type, house,
                checkedType, checkedHouse, checkedDetail, checkedValue)
                .enqueue(new BaseModuleCallback<BaseModule>() {
                    @Override
                    public void onSuccess(BaseModule module) {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
                    }
                });
    }
}
