/*
 * Book-building form callback: a list, one record's details as a string map, a loading state, and
 * separate errors for loading, submitting and deleting.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.form;

import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildListData;

import java.util.List;
import java.util.Map;

public interface BookBuildView {
    void showBookList(List<BookBuildListData> bookBuildListDatas);
    void showBookDetail(Map<String, String> map);

    void showError(String s);

    void showSubmitError(String s);

    void showDeleteError(String s);

    void showLoading();
}
