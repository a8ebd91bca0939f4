/*
 * Reads and writes child-care visit records for one pregnancy id on the hospital-side service,
 * whose base address comes from the user session. One method loads the list of baby records, and
 * two others each send a single record. One sends it as a new entry; the other also sends a case
 * number and a follow-up number and calls the edit endpoint. Every method returns at once, with no
 * request and no view callback, when the session holds no server address. Both submit methods pass
 * the caller's list position back to the view on success.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantBabyBean;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.common.UserSession;

public class PregnantInfoPresenter {
    /**
     * Receives the list, item and error callbacks; load errors go to showBabyInfoError and submit
     * errors go to showError.
     */
    private com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantInfoBabyView view;

    public PregnantInfoPresenter(com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantInfoBabyView view) {
        this.view = view;
    }

    /**
     * 描述：获取宝宝信息
     */
    public void loadBabyInfo(Context context, String pregnantId) {
        // The base address is passed to the service unchanged, without the trailing-slash step
        // that the watch and check presenters apply.
        String url = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        App.hosApiService.fetchBabyInfo(url , pregnantId).enqueue(new BaseModuleCallback<PregnantInfoBabyModule>() {
            @Override
            public void onSuccess(PregnantInfoBabyModule module) {
                // A successful response without an entity is reported as an error with an empty
                // message, so the view handles both cases through one error path.
                if (module.getEntity() != null) {
                    view.showBabyInfoList(module.getEntity().getList());
                } else {
                    view.showBabyInfoError("");
                }
            }

            @Override
            public void onFailure(String message) {
                view.showBabyInfoError(message);
            }
        });
    }

    /**
     * 描述：上传儿保记录
     */
    public void submitBabyRecord(Context context, String pregnantId, PregnantBabyBean recordBean, String month, int allRecords_pos) {
        // Same early return as the load: no address means no request and no callback.
        String url = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The unit id and the user's real name come from the logged-in user info, not from the
        // record, and are sent with every submission.
        UserInfo mUserInfo = UserSession.getInstance(context).getUserInfo();
        String unitId = mUserInfo.getUnitId();
        // The arguments are positional and must stay in the service method's order; swapping two
        // values of the same type would store each in the other's field. getNext() is turned into
        // a string by appending an empty string.
        App.hosApiService.addBabyVisitFull(url
                , pregnantId, recordBean.getBabyCard(), unitId, month
                , recordBean.getSick(), recordBean.getSuffocate(), recordBean.getHearing(), recordBean.getAbnormal(), recordBean.getLow()
                , recordBean.getBbt(), recordBean.getOtherCheck(), recordBean.getResult(), recordBean.getMonthRest()
                , recordBean.getMonthRestName(), recordBean.getMonthRestProvice()
                , recordBean.getMonthRestCity(), recordBean.getMonthRestArea()
                , recordBean.getMonthRestaddressDetail(), recordBean.getFeedStyle()
                , recordBean.getEatSize(), recordBean.getEatCount(), recordBean.getVomit(), recordBean.getFaeces(), recordBean.getAecesCount()
                , recordBean.getTemperature(), recordBean.getWeight()
                , recordBean.getBreatheFrequency(), recordBean.getPluse(), recordBean.getFace(), recordBean.getOxygen(), recordBean.getJaundice()
                , recordBean.getJaundiceFae(), recordBean.getJaundiceChest(), recordBean.getJaundiceAbdomen(), recordBean.getBehindX(), recordBean.getBehindY(), recordBean.getBehindStatus()
                , recordBean.getEye(), recordBean.getEar(), recordBean.getNose(), recordBean.getMouth(), recordBean.getNeck(), recordBean.getSkin()
                , recordBean.getHeart(), recordBean.getAbdomen(), recordBean.getUmbilicalCord(), recordBean.getExternalGenitalOrgans(), recordBean.getAnus()
                , recordBean.getSpine(), recordBean.getArms()
                , recordBean.getGuideFeed(), recordBean.getGuideDevel(), recordBean.getGuideDisea(), recordBean.getGuideInjury(), recordBean.getGuideMouth()
                , recordBean.getZz(), recordBean.getZzReason(), recordBean.getZzOrgn()
                , recordBean.getNext() + ""
                , recordBean.getAddress()
                , mUserInfo.getRealName())
                .enqueue(new BaseModuleCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule module) {
                // On success only the caller's position index goes back, so the view can update
                // that row; the response body is not read.
                view.showBabyInfoItem(allRecords_pos);
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
    /**
     * Works like submitBabyRecord but calls editBabyVisit and also sends caseNo and followNum
     * right after pregnantId; every other argument is sent in the same order.
     */
    public void submitBabyRecordWithIds(Context context, String pregnantId,String caseNo,String followNum, PregnantBabyBean recordBean, String month, int allRecords_pos) {
        String url = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        UserInfo mUserInfo = UserSession.getInstance(context).getUserInfo();
        String unitId = mUserInfo.getUnitId();
        // The field list mirrors the add call one for one, so a field added to one call must also
        // be added to the other to keep the two forms in step.
        App.hosApiService.editBabyVisit(url
                , pregnantId,caseNo,followNum, recordBean.getBabyCard(), unitId, month
                , recordBean.getSick(), recordBean.getSuffocate(), recordBean.getHearing(), recordBean.getAbnormal(), recordBean.getLow()
                , recordBean.getBbt(), recordBean.getOtherCheck(), recordBean.getResult(), recordBean.getMonthRest()
                , recordBean.getMonthRestName(), recordBean.getMonthRestProvice()
                , recordBean.getMonthRestCity(), recordBean.getMonthRestArea()
                , recordBean.getMonthRestaddressDetail(), recordBean.getFeedStyle()
                , recordBean.getEatSize(), recordBean.getEatCount(), recordBean.getVomit(), recordBean.getFaeces(), recordBean.getAecesCount()
                , recordBean.getTemperature(), recordBean.getWeight()
                , recordBean.getBreatheFrequency(), recordBean.getPluse(), recordBean.getFace(), recordBean.getOxygen(), recordBean.getJaundice()
                , recordBean.getJaundiceFae(), recordBean.getJaundiceChest(), recordBean.getJaundiceAbdomen(), recordBean.getBehindX(), recordBean.getBehindY(), recordBean.getBehindStatus()
                , recordBean.getEye(), recordBean.getEar(), recordBean.getNose(), recordBean.getMouth(), recordBean.getNeck(), recordBean.getSkin()
                , recordBean.getHeart(), recordBean.getAbdomen(), recordBean.getUmbilicalCord(), recordBean.getExternalGenitalOrgans(), recordBean.getAnus()
                , recordBean.getSpine(), recordBean.getArms()
                , recordBean.getGuideFeed(), recordBean.getGuideDevel(), recordBean.getGuideDisea(), recordBean.getGuideInjury(), recordBean.getGuideMouth()
                , recordBean.getZz(), recordBean.getZzReason(), recordBean.getZzOrgn()
                , recordBean.getNext() + ""
                , recordBean.getAddress()
                , mUserInfo.getRealName())
                .enqueue(new BaseModuleCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule module) {
                // Success handling matches the add path, so this callback does not tell the view
                // whether an edit or a new record succeeded.
                view.showBabyInfoItem(allRecords_pos);
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

}
