/*
 * Callbacks for a video-special list screen. VideoPresenter sends the first page through the
 * inherited onSuccess2 and later pages through showVideoSpecials, and failures from both go to
 * onError2.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity;

import com.ralbedor.happypregnant.doctor.mvp.model.home.AdvertisementModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoSpecialData;
import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;

import java.util.List;

public interface VideoSpecialView extends ResultCallback<List<VideoSpecialData>>{

    public void showVideoSpecials(List<VideoSpecialData> videoSpecialDatas);

    public void showSpecialError(String msg);

    public void showSpecialListError(String msg);

    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisementDatas);
}
