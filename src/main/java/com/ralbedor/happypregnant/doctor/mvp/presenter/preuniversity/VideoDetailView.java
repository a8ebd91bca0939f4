/*
 * Callbacks for a video detail screen. Lookups by key and by id each have their own success and
 * error pair, and VideoPresenter also routes like results through the by-id pair. Comments, posted
 * comments and related articles arrive separately, while the inherited ResultCallback receives a
 * single PickVideoData.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity;

import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.HomeArticleModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoCommentData;
import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;

import java.util.List;

public interface VideoDetailView extends ResultCallback<PickVideoData> {

    public void showVideoDetailByKey(PickVideoData pickVideoData);

    public void showVideoDetailById(PickVideoData pickVideoData);

    public void showVideoDetailByKeyError(String msg);

    public void showVideoDetailByIdError(String msg);

    public void showVideoComments(List<VideoCommentData> videoComments);

    public void showCommentsError(String msg);

    public void showRelatedArticles(List<HomeArticleModule> relatedArticles);

    public void showDetailError(String msg);

    public void showPostedComment(VideoCommentData videoComment);

    public void showPostCommentError(String msg);


}
