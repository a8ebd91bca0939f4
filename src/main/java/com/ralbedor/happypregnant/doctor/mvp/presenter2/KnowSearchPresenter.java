/*
 * Runs a knowledge search for a query string and hands the whole search module to the view, not
 * just a list.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowSearchModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.utils.VersionUtils;

public class KnowSearchPresenter {
    private KnowSearchView view;

    public KnowSearchPresenter(KnowSearchView view) {
        this.view = view;
    }

    /**
     * 描述：检索
     */
    public void search(String str, Context context) {
        // The query is sent unchanged, with the app version code turned into a string and the
        // fixed value 9; the view gets onSuccess2 or onError2.
        App.apiService.searchKnow(str, VersionUtils.getVersionCode(context) + "", 9).enqueue(new BaseModuleCallback<KnowSearchModule>() {
            @Override
            public void onSuccess(KnowSearchModule module) {
                view.onSuccess2(module);
            }

            @Override
            public void onFailure(String message) {
                view.onError2(message);
            }
        });
    }

}
