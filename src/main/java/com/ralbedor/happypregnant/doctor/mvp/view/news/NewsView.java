/*
 * Callbacks for a news screen: show or append NewsData lists, show or update a single
 * DoctorNewsData item, and pass on failure, warning or error messages.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.news;

import com.ralbedor.happypregnant.doctor.mvp.model.news.DoctorNewsModule;
import com.ralbedor.happypregnant.doctor.mvp.model.news.NewsModule;

import java.util.List;

public interface NewsView {

    void showNewsList(List<NewsModule.NewsData> data);

    void showFailure(String msg);

    void showWarning(String msg);

    void onError2(String msg);

    void appendNewsList(List<NewsModule.NewsData> data);

    void showDoctorNews(DoctorNewsModule.DoctorNewsData data);

    void updateDoctorNews(DoctorNewsModule.DoctorNewsData data);

}
