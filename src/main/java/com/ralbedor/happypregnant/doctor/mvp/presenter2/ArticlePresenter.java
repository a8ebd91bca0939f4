/*
 * Fetches pages of articles for one category and sends each result to a different ArticleView
 * callback, depending on whether it came from the first load, a load-more or a pull-to-refresh.
 * Each request reads the temporary city name from the user session. It sends that name with the
 * app version code as a string and a fixed last argument of 9. Requests are asynchronous, and the
 * view is called back only when the enqueued call completes.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ArticleMoudle;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.utils.VersionUtils;

public class ArticlePresenter {
    /**
     * Receives every callback; it is set once in the constructor and no method clears it.
     */
    private ArticleView view;

    public ArticlePresenter(ArticleView view) {
        this.view = view;
    }

    /**
     * 描述：加载文章数据
     */
    public void loadArticles(Context context, long categoryId) {
        String tmpCityName = UserSession.getInstance(context).getUserInfo().getTmpCityName();
        // Always asks for the first page (0) with ten items; results go to onSuccess2 and failures
        // to onError2, both inherited from ResultCallback.
        App.apiService.getArticleList(categoryId, 0, 10, tmpCityName, VersionUtils.getVersionCode(context) + "", 9)
                .enqueue(new BaseModuleCallback<ArticleMoudle>() {
            @Override
            public void onSuccess(ArticleMoudle moudle) {
                view.onSuccess2(moudle.getList());
            }

            @Override
            public void onFailure(String message) {
                view.onError2(message);
            }
        });
    }

    /**
     * 描述：上拉加载
     */
    public void loadMoreArticles(Context context, long categoryId, int mPageNum) {
        String tmpCityName = UserSession.getInstance(context).getUserInfo().getTmpCityName();
        // The page number comes straight from the caller, so the caller keeps track of paging; the
        // page size stays at ten.
        App.apiService.getArticleList(categoryId
                , mPageNum
                , 10
                , tmpCityName
                , VersionUtils.getVersionCode(context) + ""
                , 9).enqueue(new BaseModuleCallback<ArticleMoudle>() {
            @Override
            public void onSuccess(ArticleMoudle moudle) {
                view.onLoadMoreSucceeded(moudle.getList());
            }

            @Override
            public void onFailure(String message) {
                view.onLoadMoreFailed(message);
            }
        });
    }

    /**
     * 描述：下拉刷新
     */
    public void refreshArticles(Context context, long categoryId, int mAdapterListSize) {
        String tmpCityName = UserSession.getInstance(context).getUserInfo().getTmpCityName();
        // Reloads from page 0 with a page size equal to the adapter's current item count, so one
        // request covers everything already shown; for example, 30 loaded items are refreshed with
        // page 0, size 30.
        App.apiService.getArticleList(categoryId
                , 0
                , mAdapterListSize
                , tmpCityName
                , VersionUtils.getVersionCode(context) + ""
                , 9).enqueue(new BaseModuleCallback<ArticleMoudle>() {
            @Override
            public void onSuccess(ArticleMoudle moudle) {
                view.onRefreshSucceeded(moudle.getList());
            }

            @Override
            public void onFailure(String message) {
                view.onRefreshFailed(message);
            }
        });
    }
}
