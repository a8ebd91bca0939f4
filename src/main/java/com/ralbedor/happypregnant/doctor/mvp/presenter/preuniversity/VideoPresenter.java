/*
 * Loads video lists, video details and comments through App.apiService and routes each
 * asynchronous result to one of five view interfaces. Each constructor stores exactly one view and
 * leaves the other four null, so a presenter must be built with the view that a given method calls
 * back; only loadPickVideos and loadMorePickVideos test which view is set. Every list request asks
 * for 10 items, most calls pass a workGroupId of 9, and the video list calls also send the
 * temporary city name read from UserSession. Nothing is cached between calls, and the caller keeps
 * the offset for the next page.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity;

import android.content.Context;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.CheckLiveStatusModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoCommentModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoSpecialModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class VideoPresenter {

    /**
     * Only one of these five fields is non-null, set by whichever constructor was used; the rest
     * stay null for the presenter's lifetime.
     */
    private HomeArticleView homeArticleView;
    private VideoSpecialView videoSpecialView;
    private PickVideoView pickVideoView;
    private HomeView homeView;
    private VideoDetailView videoDetailView;

    /**
     * The overload is chosen at compile time by the argument's static type, so a class that
     * implements several of these view interfaces must cast itself to pick one.
     */
    public VideoPresenter(HomeArticleView homeArticleView) {
        super();
        this.homeArticleView = homeArticleView;
    }

    public VideoPresenter(VideoSpecialView videoSpecialView) {
        super();
        this.videoSpecialView = videoSpecialView;

    }

    public VideoPresenter(PickVideoView pickVideoView) {
        super();
        this.pickVideoView = pickVideoView;
    }

    public VideoPresenter(HomeView homeView) {
        super();
        this.homeView = homeView;
    }

    public VideoPresenter(VideoDetailView videoDetailView) {
        super();
        this.videoDetailView = videoDetailView;
    }

    /**
     * Requires homeView. Asks for the first 10 video specials with the fixed keyword value "1".
     * Success goes to showHomeVideos, and failure is reported through showPickVideosRefreshError.
     */
    public void loadHomeVideos(Context context) {
        int workGroupId = 9;
        String kwValue = "1";
        // The result of getUserInfo() is dereferenced directly, so the session must already hold
        // user info before this runs; the same holds for every method that reads tmpCityName.
        String tmpCityName = UserSession.getInstance(context).getUserInfo().getTmpCityName();

        App.apiService.getVideoSpecials(kwValue, 0, 10, tmpCityName, workGroupId).enqueue(new BaseModuleCallback<VideoSpecialModule>() {
            @Override
            public void onSuccess(VideoSpecialModule callResponse) {
                homeView.showHomeVideos(callResponse.getList());
            }

            @Override
            public void onFailure(String failureMessage) {
                homeView.showPickVideosRefreshError(failureMessage);
            }
        });
    }

    /**
     * Requires pickVideoView and a non-null currentVideoData, whose id is read before the request
     * is enqueued; context is not used.
     */
    public void checkLiveStatus(final Context context, final PickVideoData currentVideoData) {

        App.apiService.checkLiveStatus(currentVideoData.getId()).enqueue(new BaseModuleCallback<CheckLiveStatusModule>() {
            @Override
            public void onSuccess(CheckLiveStatusModule callResponse) {
                // The response entity is passed on as it is, and the view reads the live state
                // from it.
                pickVideoView.showLiveStatus(callResponse.getEntity());
            }

            @Override
            public void onFailure(String failureMessage) {

                pickVideoView.showLiveStatusError(failureMessage);
            }
        });

    }

    /**
     * Requires videoDetailView. It answers through the generic onSuccess2 and onError2 pair,
     * unlike loadVideoDetailById and loadVideoDetailByKey, which use their own view methods, so
     * the view can tell the three lookups apart.
     */
    public void loadVideoDetail(Context context, String videoId) {
        App.apiService.getVideoDetail(videoId).enqueue(new BaseModuleCallback<VideoDetailModule>() {
            @Override
            public void onSuccess(VideoDetailModule callResponse) {
                videoDetailView.onSuccess2(callResponse.getEntity());
            }

            @Override
            public void onFailure(String failureMessage) {
                videoDetailView.onError2(failureMessage);
            }
        });
    }

    /**
     * First page: offset 0, 10 items, sorted by "orders,desc". homeView is checked before
     * pickVideoView, so a presenter built with any other view drops the result silently.
     */
    public void loadPickVideos(Context context, String embCategoryId, String typeId, String searchKey) {
        String sort = "orders,desc";
        String tmpCityName = UserSession.getInstance(context).getUserInfo().getTmpCityName();
        int workGroupId = 9;
        // The argument order matters: offset 0 and size 10 come after searchKey, and sort and
        // workGroupId come after the city name.
        App.apiService.getPickVideos(embCategoryId, typeId, searchKey, 0, 10, tmpCityName, sort, workGroupId).enqueue(new BaseModuleCallback<PickVideoModule>() {
            @Override
            public void onSuccess(PickVideoModule callResponse) {
                if (null != homeView) {
                    homeView.onSuccess2(callResponse.getList());
                } else if (null != pickVideoView) {
                    pickVideoView.onSuccess2(callResponse.getList());
                }
            }

            @Override
            public void onFailure(String failureMessage) {
                // Failures use the same order as successes: homeView first, then pickVideoView,
                // and nothing if neither is set.
                if (null != homeView) {
                    homeView.onError2(failureMessage);
                } else if (null != pickVideoView) {
                    pickVideoView.onError2(failureMessage);
                }

            }
        });

    }

    /**
     * Same query and sort as loadPickVideos, but starting from the caller's offset, which is
     * passed on unchanged, so the caller must advance it between pages; context is only used for
     * the city name.
     */
    public void loadMorePickVideos(final Context context, String embCategoryId, String typeId, String searchKey, int offset) {
        String sort = "orders,desc";
        String tmpCityName = UserSession.getInstance(context).getUserInfo().getTmpCityName();
        int workGroupId = 9;
        App.apiService.getPickVideos(embCategoryId, typeId, searchKey, offset, 10, tmpCityName, sort, workGroupId).enqueue(new BaseModuleCallback<PickVideoModule>() {
            @Override
            public void onSuccess(PickVideoModule callResponse) {
                // A success reaches only pickVideoView. With homeView set the page is dropped, yet
                // a failure still goes to homeView.onError2 first.
                if (null != pickVideoView) {
                    pickVideoView.showPickVideos(callResponse.getList());
                }
            }

            @Override
            public void onFailure(String failureMessage) {
                if (null != homeView) {
                    homeView.onError2(failureMessage);
                } else if (null != pickVideoView) {
                    pickVideoView.showPickVideosError(failureMessage);
                }

            }
        });

    }

    /**
     * Requires videoSpecialView. Pages of 10 from the given offset go to showVideoSpecials, while
     * failures share onError2 with loadVideoSpecials, so the view cannot tell which call failed
     * from the callback alone.
     */
    public void loadVideoSpecialsPage(final Context context, final String embcategoryId, final int offset) {
        int workGroupId = 9;
        String tmpCityName = UserSession.getInstance(context).getUserInfo().getTmpCityName();

        App.apiService.getVideoSpecials(embcategoryId, offset, 10, tmpCityName, workGroupId).enqueue(new BaseModuleCallback<VideoSpecialModule>() {
            @Override
            public void onSuccess(final VideoSpecialModule callResponse) {
                videoSpecialView.showVideoSpecials(callResponse.getList());
            }

            @Override
            public void onFailure(String failureMessage) {
                videoSpecialView.onError2(failureMessage);
            }
        });
    }

    /**
     * Requires videoDetailView. Success and failure use the by-id view methods, which likeVideo
     * also answers through.
     */
    public void loadVideoDetailById(String videoId) {
        App.apiService.getVideoDetailById(videoId).enqueue(new BaseModuleCallback<VideoDetailModule>() {
            @Override
            public void onSuccess(VideoDetailModule callResponse) {
                videoDetailView.showVideoDetailById(callResponse.getEntity());
            }

            @Override
            public void onFailure(String failureMessage) {
                videoDetailView.showVideoDetailByIdError(failureMessage);
            }
        });
    }

    /**
     * Requires videoDetailView. It always requests the first 10 comments with the fixed argument
     * "2"; there is no offset parameter, and context is not used.
     */
    public void loadVideoComments(Context context, String videoId) {
        int workGroupId = 9;
        App.apiService.getVideoComments(videoId, 0, 10, "2", workGroupId).enqueue(new BaseModuleCallback<VideoCommentModule>() {
            @Override
            public void onSuccess(VideoCommentModule callResponse) {
                videoDetailView.showVideoComments(callResponse.getList());
            }

            @Override
            public void onFailure(String failureMessage) {
                videoDetailView.showCommentsError(failureMessage);
            }
        });

    }

    /**
     * Requires pickVideoView. The first page of 10 live videos comes back through onSuccess2 and
     * onError2. getLivePickVideos takes offset and size before typeId, unlike getPickVideos, which
     * takes them after searchKey.
     */
    public void loadLivePickVideos(Context context, String kwId, String typeId, String searchKey) {
        String tmpCityName = UserSession.getInstance(context).getUserInfo().getTmpCityName();
        int workGroupId = 9;
        App.apiService.getLivePickVideos(kwId, 0, 10, typeId, searchKey, tmpCityName, workGroupId).enqueue(new BaseModuleCallback<PickVideoModule>() {
            @Override
            public void onSuccess(PickVideoModule callResponse) {
                pickVideoView.onSuccess2(callResponse.getList());
            }

            @Override
            public void onFailure(String failureMessage) {
                pickVideoView.onError2(failureMessage);
            }
        });

    }

    /**
     * Later live pages start at the caller's offset and go to showPickVideos and
     * showPickVideosError, the same methods loadMorePickVideos uses, so one view handler serves
     * both kinds of paging.
     */
    public void loadMoreLivePickVideos(Context context, String kwId, String typeId, String searchKey, int offset) {
        String tmpCityName = UserSession.getInstance(context).getUserInfo().getTmpCityName();
        int workGroupId = 9;
        App.apiService.getLivePickVideos(kwId, offset, 10, typeId, searchKey, tmpCityName, workGroupId).enqueue(new BaseModuleCallback<PickVideoModule>() {
            @Override
            public void onSuccess(PickVideoModule callResponse) {
                pickVideoView.showPickVideos(callResponse.getList());
            }

            @Override
            public void onFailure(String failureMessage) {
                pickVideoView.showPickVideosError(failureMessage);
            }
        });

    }

    /**
     * Requires videoDetailView. It looks the video up by article key instead of id and answers
     * through the by-key view methods.
     */
    public void loadVideoDetailByKey(String articleKey) {
        App.apiService.getVideoDetailByKey(articleKey).enqueue(new BaseModuleCallback<VideoDetailModule>() {
            @Override
            public void onSuccess(VideoDetailModule callResponse) {
                videoDetailView.showVideoDetailByKey(callResponse.getEntity());
            }

            @Override
            public void onFailure(String failureMessage) {
                videoDetailView.showVideoDetailByKeyError(failureMessage);
            }
        });
    }

    /**
     * Requires videoSpecialView. Fetches the first page, at offset 0, for the category. Unlike
     * loadVideoSpecialsPage the result goes to onSuccess2, which lets the view tell a fresh load
     * from a later page.
     */
    public void loadVideoSpecials(Context context, final String embcategoryId) {
        int workGroupId = 9;
        String tmpCityName = UserSession.getInstance(context).getUserInfo().getTmpCityName();

        App.apiService.getVideoSpecials(embcategoryId, 0, 10, tmpCityName, workGroupId).enqueue(new BaseModuleCallback<VideoSpecialModule>() {
            @Override
            public void onSuccess(final VideoSpecialModule callResponse) {
                videoSpecialView.onSuccess2(callResponse.getList());
            }

            @Override
            public void onFailure(String failureMessage) {
                videoSpecialView.onError2(failureMessage);
            }
        });
    }

    /**
     * Requires videoDetailView. toPUid is passed through as given, and the created comment comes
     * back as the response entity for showPostedComment; context is not used.
     */
    public void postVideoComment(Context context, String videoId, String commentContent, String toPUid) {
        int workGroupId = 9;
        App.apiService.postVideoComment(videoId, commentContent, toPUid, workGroupId).enqueue(new BaseModuleCallback<VideoCommentModule>() {
            @Override
            public void onSuccess(VideoCommentModule callResponse) {
                videoDetailView.showPostedComment(callResponse.getEntity());
            }

            @Override
            public void onFailure(String failureMessage) {
                videoDetailView.showPostCommentError(failureMessage);
            }
        });

    }

    /**
     * Requires videoDetailView; the liked video answers through the by-id callbacks.
     */
    public void likeVideo(String videoId) {
        // The response has the same VideoDetailModule type as a by-id lookup, so the view
        // refreshes from it without a second request.
        App.apiService.likeVideo(videoId, 9).enqueue(new BaseModuleCallback<VideoDetailModule>() {
            @Override
            public void onSuccess(VideoDetailModule callResponse) {
                videoDetailView.showVideoDetailById(callResponse.getEntity());
            }

            @Override
            public void onFailure(String failureMessage) {
                videoDetailView.showVideoDetailByIdError(failureMessage);
            }
        });
    }

    /**
     * Records one play of the video; the answer is not shown.
     */
    public void recordPlay(String videoId) {
        // Both callbacks are empty, so a failure is neither shown nor retried.
        App.apiService.recordPlay(videoId, 9).enqueue(new BaseModuleCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule callResponse) {
            }

            @Override
            public void onFailure(String failureMessage) {
            }
        });
    }

}
