/*
 * Loads consultation evaluations in one of four sort orders, by creation time or by score, each
 * ascending or descending. The four public methods only choose a sort string and pass it, with the
 * caller's page value, to one shared request method. That method sends the result list or the
 * error message to the view.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultEvaluationModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class ConsultEvaluationPresenter {
    /**
     * Each sort string has the form field,direction and is sent to the service as is.
     */
    private final String createTimeAscSort = "createTime,asc";//发布时间，顺
    private final String createTimeDescSort = "createTime,desc";//发布时间，倒
    private final String scoreAscSort = "score,asc";//我的评级，顺
    private final String scoreDescSort = "score,desc";//我的评级，倒
    private com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultEvaluationView view;

    public ConsultEvaluationPresenter(com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultEvaluationView view) {
        this.view = view;
    }

    /**
     * 描述：发布时间 顺
     */
    public void loadByCreateTimeAsc(int page) {
        loadEvaluations(page, createTimeAscSort);
    }

    /**
     * 描述：发布时间 倒
     */
    public void loadByCreateTimeDesc(int page) {
        loadEvaluations(page, createTimeDescSort);
    }

    /**
     * 描述：我的评级 顺
     */
    public void loadByScoreAsc(int page) {
        loadEvaluations(page, scoreAscSort);
    }

    /**
     * 描述：我的评级 倒
     */
    public void loadByScoreDesc(int page) {
        loadEvaluations(page, scoreDescSort);
    }

    /**
     * 描述：综合查询
     */
    private void loadEvaluations(int page, String sort) {
        // Sends the chosen sort with 0 in the second position and the caller's page value in the
        // third; the result list goes to showEvaluationList and failures to showError.
        App.apiService.getConsultEvaluationList(sort, 0, page).enqueue(new BaseModuleCallback<ConsultEvaluationModule>() {
            @Override
            public void onSuccess(ConsultEvaluationModule module) {
                view.showEvaluationList(module.getList());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
}
