/*
 * Pages through the pregnant-women list for a room and type, ten entries per request. The caller
 * passes the entries it already holds, and their count picks the next page. A single loading flag
 * stops a second request while one is in flight. The flag is cleared on every exit: empty URL,
 * success or failure.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantPageView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.List;

public class PregnantListPresenter {
    private PregnantPageView view;
    /**
     * True from the moment a request is started until its callback runs. Calls made in that window
     * return at once without requesting anything.
     */
    private boolean loading = false;

    public PregnantListPresenter(PregnantPageView view) {
        this.view = view;
    }

    public void loadPregnantList(Context context, String roomCode, int type, List<PregnantModule.PregnantData> list) {
        if (loading) return;
        loading = true;

        // next page index, pages of 10 entries
        int i = 0;
        if (list != null && list.size() > 0) {
            // Examples: 10 held entries give (9/10+1)=1, 11 give (10/10+1)=2, and 20 give
            // (19/10+1)=2. A null or empty list asks for page 0.
            i = ((list.size() - 1) / 10 + 1);
        }


        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            loading = false;
            return;
        }

        String orgId = UserSession.getInstance(context).getUserInfo().getUnitId();
        App.hosApiService.searchPregnants(serviceUrl, roomCode, type, orgId, i, 10)
                .enqueue(new BaseModuleCallback<PregnantModule>() {
                    @Override
                    public void onSuccess(PregnantModule module) {
                        loading = false;
                        // A null list or a page with fewer than 10 entries goes to
                        // showMorePregnantList. A page of 10 or more goes to showPregnantList.
                        if (module.getList() == null || module.getList().size() < 10) {
                            view.showMorePregnantList(module.getList());
                        } else {
                            view.showPregnantList(module.getList());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        loading = false;
                        view.showError(message);
                    }
                });
    }


}
