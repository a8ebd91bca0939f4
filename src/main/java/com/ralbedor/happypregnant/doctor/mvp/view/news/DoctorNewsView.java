/*
 * Extends ResultCallback for DoctorNewsData lists, adding callbacks for an empty result with a
 * message, for appending more items, and for failure.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.news;

import com.ralbedor.happypregnant.doctor.mvp.model.news.DoctorNewsModule;
import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;

import java.util.List;

public interface DoctorNewsView extends ResultCallback<List<DoctorNewsModule.DoctorNewsData>> {
    void showEmpty(String msg);
    void appendNewsList(List<DoctorNewsModule.DoctorNewsData> data);
    void showFailure(String msg);
}
