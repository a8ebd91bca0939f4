/*
 * Loads and submits hospital booking forms against a base URL chosen at construction, reporting to
 * one of two views. Each method writes only to its own view field, and the other field stays null.
 * So a presenter built with a BookBuildView serves loadBookBuild and submitBook, and one built
 * with a FormListView serves loadBookList. jsonToMap is a static Gson helper that needs no
 * instance.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.form;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.callback.form.BookBuildView;
import com.ralbedor.happypregnant.doctor.mvp.callback.form.FormListView;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildModule;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookListModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.Map;

public class FormPresenter {

    BookBuildView view;
    FormListView formView;
    /**
     * This default base URL is kept whenever the constructor receives an empty or null hosUrl.
     */
    String baseUrl = "http://test.gw.example:7001";


    public FormPresenter(BookBuildView view, String hosUrl) {
        this.view = view;
        if (!TextUtils.isEmpty(hosUrl)) {
            baseUrl = hosUrl;
            if(!baseUrl.contains("http")){
                baseUrl="http://"+baseUrl;
            }
        }
    }

    public FormPresenter(FormListView formView, String hosUrl) {
        this.formView = formView;
        // Same URL rule as the other constructor.
        if (!TextUtils.isEmpty(hosUrl)) {
            baseUrl = hosUrl;
            if(!baseUrl.contains("http")){
                baseUrl="http://"+baseUrl;
            }
        }
    }

    public void loadBookBuild() {
        App.hosApiService.fetchBookBuildCard(baseUrl)
                .enqueue(new BaseModuleCallback<BookBuildModule>() {
                    @Override
                    public void onSuccess(BookBuildModule result) {
                        view.showBookList(result.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showError(message);
                    }
                });
    }


    public void loadBookList(int userId) {
        App.hosApiService.fetchBookList(baseUrl, userId)
                .enqueue(new BaseModuleCallback<BookListModule>() {
                    @Override
                    public void onSuccess(BookListModule result) {
                        formView.showFormList(result.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        formView.showError(message);
                    }
                });
    }


    public void submitBook(Map<String, String> param, String chooseDate, String chooseTime) {
        // The whole field map is sent as one JSON string alongside the chosen date and time; for
        // example, a map of bed to 3 becomes {"bed":"3"}.
        String result = new Gson().toJson(param);
        App.hosApiService.submitCardForm(baseUrl, result, chooseDate, chooseTime).enqueue(new BaseModuleCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule result) {
                // On success the view gets showLoading, and a failure goes to showDeleteError.
                view.showLoading();
            }

            @Override
            public void onFailure(String message) {
                view.showDeleteError(message);
            }
        });
    }


    public static Map<String, String> jsonToMap(String json) {
        // The anonymous TypeToken subclass keeps the Map<String, String> type at runtime, so Gson
        // builds string values; for example, {"a":"1"} gives a map from a to "1".
        Map<String, String> retMap = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        return retMap;
    }

}
