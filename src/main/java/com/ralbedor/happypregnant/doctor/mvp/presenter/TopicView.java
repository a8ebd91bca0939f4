/*
 * Adds the callbacks TopicPresenter uses for refreshed pages, next pages, their errors and failed
 * uncollect attempts to the list-result callbacks inherited from ResultCallback.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;
import com.ralbedor.happypregnant.doctor.mvp.model.TopicSelfModule;

import java.util.List;

public interface TopicView extends ResultCallback<List<TopicSelfModule.TopicData>> {

    void showRefreshedTopics(List<TopicSelfModule.TopicData> topics);

    void showMoreTopicsError(String message);

    void showMoreTopics(List<TopicSelfModule.TopicData> nextPageTopics);

    void showLoadMoreError(String message);

    void showCancelCollectError(String s);
}
