/*
 * Loads pages of pregnant-patient records for the logged-in user's unit and the given status from
 * the hospital-side service. The next page comes from how many records the view already holds.
 * Each non-empty response also broadcasts a standard count taken from its first record before the
 * list reaches the view.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.common.UserSession;

import java.util.List;

public class PregnantPresenter {
    private com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantListView view;

    public PregnantPresenter(com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantListView view) {
        this.view = view;
    }


    public void loadPregnantPage(List<PregnantModule.PregnantData> mAdapterList, final Context context, int status) {
        int page = 0;
        int pagesize = 10;
        if (mAdapterList != null && mAdapterList.size() > 0) {
            // For example, 20 held records give (19)/10+1 = 2; a null or empty list stays on page
            // 0.
            page = (mAdapterList.size() - 1) / pagesize + 1;
        }
        String url = UserSession.getInstance(context).getServiceUrl();
        // Checked after the page is computed; an empty address ends the call with no request and
        // no callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String unitId = UserSession.getInstance(context).getUserInfo().getUnitId();
        App.hosApiService.fetchPregnantList(url
                , unitId
                , status
                , page
                , 10).enqueue(new BaseModuleCallback<PregnantModule>() {
            @Override
            public void onSuccess(PregnantModule module) {
                //更新定区
                List<PregnantModule.PregnantData> list = module!=null?module.getList():null;
                if (list != null && list.size() > 0) {
                    // Broadcasts the first record's standard count under the action
                    // fangshi_stand_num with the extra "count", for any page that has records,
                    // later pages included.
                    Intent intent = new Intent("fangshi_stand_num");
                    intent.putExtra("count", list.get(0).getStandardNum());
                    context.sendBroadcast(intent);
                }

                // Ten or more records go to showPregnantList; fewer go to showMorePregnantList.
                if (module != null && module.getList() != null && module.getList().size() >= 10) {
                    view.showPregnantList(module.getList());
                } else {
                    view.showMorePregnantList(module.getList());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

}
