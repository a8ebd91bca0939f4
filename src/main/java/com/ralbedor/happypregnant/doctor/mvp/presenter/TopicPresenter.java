/*
 * Pages through a user's own topics and cancels collected items, reporting to a TopicView. The
 * three loaders call the same getSelfTopics endpoint and differ in their second and third
 * arguments and in the view methods they use. The first page goes to onSuccess2/onError2. The next
 * page goes to showMoreTopics/showMoreTopicsError. A reload of a chosen size goes to
 * showRefreshedTopics/showLoadMoreError.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.TopicSelfModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class TopicPresenter {
    private TopicView view;

    public TopicPresenter(TopicView view) {
        this.view = view;
    }

    public void loadLatestTopics(String myId) {
        // The second argument "0" starts from the beginning. The third is "10" here, the slot that
        // loadTopicsPage fills with requestSize. The trailing 9 is the same in every call in this
        // class.
        App.apiService.getSelfTopics(myId, "0", "10", 9)
                .enqueue(new BaseModuleCallback<TopicSelfModule>() {
                    @Override
                    public void onSuccess(TopicSelfModule result) {
                        // onSuccess2 and onError2 are not declared in TopicView, so they come from
                        // ResultCallback.
                        view.onSuccess2(result.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        view.onError2(message);
                    }
                });
    }

    public void loadMoreTopics(String myId, int maxRequestTime) {
        // The cursor is sent as text, so a maxRequestTime of 1500 becomes "1500".
        App.apiService.getSelfTopics(myId, maxRequestTime + "", "10", 9)
                .enqueue(new BaseModuleCallback<TopicSelfModule>() {
                    @Override
                    public void onSuccess(TopicSelfModule result) {
                        view.showMoreTopics(result.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMoreTopicsError(message);
                    }
                });
    }

    public void loadTopicsPage(String myId, int requestSize) {
        App.apiService.getSelfTopics(myId, "0", requestSize + "", 9)
                .enqueue(new BaseModuleCallback<TopicSelfModule>() {
                    @Override
                    public void onSuccess(TopicSelfModule result) {
                        view.showRefreshedTopics(result.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failed reload is reported through showLoadMoreError, not
                        // showMoreTopicsError.
                        view.showLoadMoreError(message);
                    }
                });
    }

    public void cancelCollect(String collectId, String doctorId) {
        // An empty or null id returns without a request or a view callback.
        if (TextUtils.isEmpty(collectId)) {
            return;
        }
        try {
            // A non-numeric id such as "abc" makes Long.valueOf throw. The catch below only prints
            // the stack trace, so no request is sent and the view is told nothing.
            long collect_id = Long.valueOf(collectId);
            App.apiService.cancelCollect(collect_id, doctorId, 9)
                    .enqueue(new BaseModuleCallback<BaseModule>() {
                        @Override
                        public void onSuccess(BaseModule result) {
                        }

                        @Override
                        public void onFailure(String message) {
                            view.showCancelCollectError("取消收藏失败:" + message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
