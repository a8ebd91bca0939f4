/*
 * Loads the general news list and single doctor-news items through App.apiService and passes the
 * results to the NewsView. loadNextNewsPage works out its offset from the list the caller already
 * shows, so the caller must pass its current list on every call. loadDoctorNewsDetail fetches one
 * item for a scheme id and chooses the view method from that id; 201 and 202 are the only values
 * handled.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.news;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.news.DoctorNewsModule;
import com.ralbedor.happypregnant.doctor.mvp.model.news.NewsModule;
import com.ralbedor.happypregnant.doctor.mvp.view.news.NewsView;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.List;

public class NewsPresenter {

    private NewsView view;

    public NewsPresenter(NewsView view) {
        super();
        this.view = view;
    }

    public void loadNextNewsPage(List<NewsModule.NewsData> currentNewsList) {
        // number of pages of 10 already loaded
        int offSet = 0;
        // A null or empty list keeps the offset at 0. Otherwise the size is rounded up to whole
        // pages of 10: 25 items give (25-1)/10+1 = 3, 10 items give 1, and 1 item gives 1.
        if (currentNewsList != null && currentNewsList.size() != 0) {
            int size = currentNewsList.size();
            int num = (size - 1) / 10 + 1;
            offSet += num;
        }

        App.apiService.getNewsList(offSet,10).enqueue(new BaseModuleCallback<NewsModule>() {
            @Override
            public void onSuccess(NewsModule callResponse) {
                // A page of 10 or more goes to showNewsList. A shorter page goes to
                // appendNewsList, and so does a null list, which then arrives there as null.
                if (callResponse.getList() != null && callResponse.getList().size() >= 10) {
                    view.showNewsList(callResponse.getList());
                } else {
                    view.appendNewsList(callResponse.getList());
                }
            }

            @Override
            public void onFailure(String failureMessage) {
                view.showFailure(failureMessage);
            }
        });
    }

    public void loadDoctorNewsDetail(final int type) {
        String schemeIds = type + "";
        // The request asks for offset 0 with size 1, so only the first item can come back.
        App.apiService.getDoctorNews(schemeIds,0,1).enqueue(new BaseModuleCallback<DoctorNewsModule>() {
            @Override
            public void onSuccess(DoctorNewsModule callResponse) {
                List<DoctorNewsModule.DoctorNewsData> list = callResponse.getList();
                // For 201 and 202 a null or empty list is passed on as an explicit null. Any other
                // type gets no callback at all.
                if (list == null || list.size() == 0) {
                    if (type == 201) {
                        view.showDoctorNews((DoctorNewsModule.DoctorNewsData) null);
                        return;
                    }
                    if (type == 202) {
                        view.updateDoctorNews( (DoctorNewsModule.DoctorNewsData) null);
                        return;
                    }

                } else {
                    if (type == 201) {
                        view.showDoctorNews(list.get(0));
                        return;
                    }
                    if (type == 202) {
                        view.updateDoctorNews( list.get(0));
                        return;
                    }

                }
            }

            @Override
            public void onFailure(String failureMessage) {
                // Failures follow the same split: 201 reports through onError2, 202 through
                // showWarning, and any other type stays silent.
                if (type == 201) {
                    view.onError2(failureMessage);
                    return;
                }
                if (type == 202) {
                    view.showWarning(failureMessage);
                    return;
                }

            }
        });
    }
}
