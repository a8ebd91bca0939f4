/*
 * Callback contract for ArticlePresenter: the first load uses the inherited ResultCallback success
 * and error methods, while refresh and load-more each get their own success and failure pair.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.HomeArticleModule;

import java.util.List;

public interface ArticleView extends ResultCallback<List<HomeArticleModule>> {
    void onRefreshSucceeded(List<HomeArticleModule> list);
    void onLoadMoreSucceeded(List<HomeArticleModule> list);
    void onRefreshFailed(String message);
    void onLoadMoreFailed(String message);

}
