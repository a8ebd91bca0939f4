/*
 * Loads a ranking sorted by one of several keys, 10 rows per page, and delivers the module's
 * entity together with the page of rows to RankView. The four loadRankBy methods only pick the
 * sort key, while loadRank works out the page from the caller's current list and routes the
 * result.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.user;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.user.RankModule;
import com.ralbedor.happypregnant.doctor.mvp.view.user.RankView;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.List;

/**
 * 排名 Presenter
 */
public class RankPresenter {
    /**
     * null as the sort key; loadRankByDefault sends it as the column unchanged.
     */
    public final static String defaultSortKey = null;
    public final static String SORT_SCORE = "score";
    public final static String SORT_COUNT = "count";
    public final static String SORT_TOTAL_INCOME = "totalIncome";

    private RankView view;

    public RankPresenter(RankView view) {
        this.view = view;
    }

    public void loadRankByDefault(List<RankModule.RankList> list) {
        loadRank(defaultSortKey, list);
    }

    public void loadRankByScore(List<RankModule.RankList> list) {
        loadRank(SORT_SCORE, list);
    }

    public void loadRankByCount(List<RankModule.RankList> list) {
        loadRank(SORT_COUNT, list);
    }

    public void loadRankByTotalIncome(List<RankModule.RankList> list) {
        loadRank(SORT_TOTAL_INCOME, list);
    }

    public void loadRank(String column, List<RankModule.RankList> list) {
        int i = 0;
        if (list != null && list.size() > 0) {
            int num = list.size();
            // For example, 0 rows held gives page 0, 20 give 2 and 21 give 3.
            i += (num - 1) / 10 + 1;

        }
        App.apiService.getRankList(column, i, 10).enqueue(new BaseModuleCallback<RankModule>() {
            @Override
            public void onSuccess(RankModule result) {
                // Short or null pages go to appendRank and full pages of 10 go to showRank, both
                // along with getEntity().
                if (result.getList() == null || result.getList().size() < 10) {
                    view.appendRank(result.getEntity(), result.getList());
                } else {
                    view.showRank(result.getEntity(), result.getList());
                }
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
