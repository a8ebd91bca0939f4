/*
 * Callbacks a screen implements to receive home articles, article banners and load errors. The
 * inherited ResultCallback is typed on the article list, and two separate error methods let
 * article loading and article-list loading fail independently.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity;

import com.ralbedor.happypregnant.doctor.mvp.model.home.AdvertisementModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.HomeArticleModule;
import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;

import java.util.List;

public interface HomeArticleView extends ResultCallback<List<HomeArticleModule>> {

    public void showArticles(List<HomeArticleModule> homArticles);

    public void showArticlesError(String msg);

    public void showArticleListError(String msg);

    public void showArticleBanners(List<AdvertisementModule.AdvertisementData> advertisementDatas);

}
