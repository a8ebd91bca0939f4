/*
 * Fetches doctor news through App.apiService and passes each asynchronous answer to the
 * DoctorNewsView given at construction. Each method enqueues one call and sends the result or
 * failure to its own view method, so the view decides whether to replace the list, append to it or
 * show an empty state. The presenter keeps no list or paging state; callers supply the page number
 * or size.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.news;

import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.news.DoctorNewsModule;
import com.ralbedor.happypregnant.doctor.mvp.view.news.DoctorNewsView;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class DoctorNewsPresenter {

    /**
     * Set once in the constructor and used by every callback.
     */
    private DoctorNewsView view;

    public DoctorNewsPresenter(DoctorNewsView view) {
        this.view=view;
    }

    public void loadDoctorNews(String schemeId, int pageNo){
        // The page size is fixed at 10 and pageNo is passed on unchanged; on success the whole
        // returned list goes to onSuccess2.
        App.apiService.getDoctorNews(schemeId,pageNo,10).enqueue(new BaseModuleCallback<DoctorNewsModule>() {
            @Override
            public void onSuccess(DoctorNewsModule callResponse) {
                view.onSuccess2(callResponse.getList());
            }
            @Override
            public void onFailure(String failureMessage) {
                view.onError2(failureMessage);
            }
        });
    }

    public void loadMoreDoctorNews(String schemeId,int pageSize){
        // The offset stays 0, so pageSize alone decides how many items come back, and they go to
        // appendNewsList.
        int offset=0;
        App.apiService.getDoctorNews(schemeId,offset,pageSize).enqueue(new BaseModuleCallback<DoctorNewsModule>() {
            @Override
            public void onSuccess(DoctorNewsModule callResponse) {
                view.appendNewsList(callResponse.getList());
            }

            @Override
            public void onFailure(String failureMessage) {
                view.showEmpty(failureMessage);
            }
        });
    }
    public void requestDoctorNewsById(int id){
        // A success is ignored. A failure reaches onError2 only when its message is non-empty,
        // because TextUtils.isEmpty is true for both null and "".
        App.apiService.requestDoctorNews(id).enqueue(new BaseModuleCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule callResponse) {

            }

            @Override
            public void onFailure(String failureMessage) {
                if (!TextUtils.isEmpty(failureMessage))
                    view.onError2(failureMessage);
            }
        });
    }


}
