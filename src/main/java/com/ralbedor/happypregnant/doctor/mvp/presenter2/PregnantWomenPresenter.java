/*
 * Loads and saves a woman's after-check visit record for a PregnantWomenView. loadWomenInfo
 * fetches the stored info. saveWomenInfo adds a new visit and saveWomenInfoDetailed edits one.
 * Both save methods spread the fields of a PregnantWomenBean into positional service arguments,
 * plus the signed-in user's unit id, real name and hospital from UserSession. Every method returns
 * silently on an empty base URL. The saves report success only by hiding the loading indicator,
 * and report failure through showMessage.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantWomenView;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantWomenBean;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class PregnantWomenPresenter {
    private PregnantWomenView view;

    public PregnantWomenPresenter(PregnantWomenView view) {
        this.view = view;
    }

    public void loadWomenInfo(Context context, String womanId) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) return;

        App.hosApiService.fetchPregnantWomenInfo(serviceUrl, womanId)
                .enqueue(new BaseModuleCallback<PregnantInfoWomenModule>() {
                    @Override
                    public void onSuccess(PregnantInfoWomenModule module) {
                        view.showWomenInfo(module.getEntity());
                    }

                    @Override
                    public void onFailure(String error) {
                        // Load failures here use showError, while both save methods report
                        // failures through showMessage.
                        view.showError(error);
                    }
                });
    }

    /**
     * Arguments are positional. Adding or reordering a bean field means changing this call and the
     * service declaration together. Here orgId comes before recordId. getNext() is converted to
     * its string form by concatenation before sending.
     */
    public void saveWomenInfo(Context context, String womanId, PregnantWomenBean bean, String recordId) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) return;
        UserInfo userInfo = UserSession.getInstance(context).getUserInfo();
        String orgId = userInfo.getUnitId();


        App.hosApiService.addAfterCheckVisit(serviceUrl, womanId, orgId, recordId, bean.getAddress(),
                bean.getLng(), bean.getLat(), bean.getRsjj(),
                bean.getTemperature(), bean.getPaCHCFssy(), bean.getPaCHCFszy(),
                bean.getCrgl(), bean.getHygl(),
                bean.getTogther(), bean.getZg(), bean.getRz(), bean.getRf(), bean.getRt(),
                bean.getEl(), bean.getDb(), bean.getXb(), bean.getSk(), bean.getOther(), bean.getHealth(),
                bean.getXl(), bean.getType(), bean.getXse(), bean.getPersonalHygiene(), bean.getPsychological(), bean.getNutrition(),
                bean.getBreastfeeding(), bean.getNewbCareFeed(), bean.getGuideOther(), bean.getZz(), bean.getZzReason(), bean.getZzOrgn(),
                bean.getNext() + "", userInfo.getRealName(), userInfo.getHospital())
                .enqueue(new BaseModuleCallback<BaseModule>() {
                    @Override
                    public void onSuccess(BaseModule module) {
                        // Nothing from the response reaches the view; success only hides the
                        // loading indicator.
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showMessage(error);
                    }
                });
    }

    /**
     * Unlike saveWomenInfo, the edit call sends abortionId and recordId before orgId, then
     * content. After that come the same bean fields and user details in the same order as the add
     * call.
     */
    public void saveWomenInfoDetailed(Context context, String womanId, String recordId, String abortionId, PregnantWomenBean bean, String content) {
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) return;
        UserInfo userInfo = UserSession.getInstance(context).getUserInfo();
        String orgId = userInfo.getUnitId();

        App.hosApiService.editAfterCheck(serviceUrl, womanId,abortionId, recordId, orgId, content, bean.getAddress(),
                bean.getLng(), bean.getLat(), bean.getRsjj(),
                bean.getTemperature(), bean.getPaCHCFssy(), bean.getPaCHCFszy(),
                bean.getCrgl(), bean.getHygl(),
                bean.getTogther(), bean.getZg(), bean.getRz(), bean.getRf(), bean.getRt(),
                bean.getEl(), bean.getDb(), bean.getXb(), bean.getSk(), bean.getOther(), bean.getHealth(),
                bean.getXl(), bean.getType(), bean.getXse(), bean.getPersonalHygiene(), bean.getPsychological(), bean.getNutrition(),
                bean.getBreastfeeding(), bean.getNewbCareFeed(), bean.getGuideOther(), bean.getZz(), bean.getZzReason(), bean.getZzOrgn(),
                bean.getNext() + "", userInfo.getRealName(), userInfo.getHospital())
                .enqueue(new BaseModuleCallback<BaseModule>() {
                    @Override
                    public void onSuccess(BaseModule module) {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Failure only shows the message; hideLoading is called on success alone.
                        view.showMessage(error);
                    }
                });
    }


}
