/*
 * Callbacks for a picked-video list screen. VideoPresenter sends first pages through the inherited
 * onSuccess2 and onError2, and later pages through showPickVideos and showPickVideosError.
 * Live-status checks answer through showLiveStatus and showLiveStatusError, and advertisements
 * have their own method.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity;

import com.ralbedor.happypregnant.doctor.mvp.model.home.AdvertisementModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.CheckLiveStatusData;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;

import java.util.List;

public interface PickVideoView extends ResultCallback<List<PickVideoData>> {

    public void showPickVideos(List<PickVideoData> pickVideos);

    public void showPickVideosError(String msg);
    /**  提供刷新失败的回调*/
    public void showRefreshError(String msg);

    public void showLiveStatus(CheckLiveStatusData liveStatusData);

    public void showLiveStatusError(String msg);

    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisementDatas);
}
