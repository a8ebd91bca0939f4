/*
 * Callbacks for a home screen that shows articles, video specials, banners and picked videos.
 * VideoPresenter sends home video specials to showHomeVideos and reports their failure through
 * showPickVideosRefreshError. Picked-video lists arrive through the inherited ResultCallback,
 * which is typed on PickVideoData lists.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity;

import com.ralbedor.happypregnant.doctor.mvp.model.home.AdvertisementModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.HomeArticleModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoSpecialData;
import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;

import java.util.List;

public interface HomeView extends ResultCallback<List<PickVideoData>> {

    public void showHomeArticles(List<HomeArticleModule> articles);

    public void showHomeArticlesError(String msg);

    public void showHomeVideos(List<VideoSpecialData> homeVideos);

    public void showHomeVideosError(String msg);

    public void showPickVideosRefreshError(String msg);

    public void showBanners(List<AdvertisementModule.AdvertisementData> advertisementDatas);

}
