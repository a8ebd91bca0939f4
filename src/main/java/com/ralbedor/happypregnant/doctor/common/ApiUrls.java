/*
 * Builds the web addresses and WebUrlActivity intents the app uses for articles, insurance pages,
 * an explanatory page and measurement data. Article URLs are joined onto App.API_URL, while the
 * others use a fixed host. Several add the app's version name as a ver parameter. The measurement
 * builders add startTime and endTime only when both bounds are given, and every value is
 * concatenated as passed, without URL encoding.
 */
package com.ralbedor.happypregnant.doctor.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.activity.WebUrlActivity;
import com.ralbedor.happypregnant.doctor.utils.VersionUtils;

public class ApiUrls {
	/**
	 * The extras "weburl", "title", "showTitle" and "sub_title" are the keys WebUrlActivity is launched with
	 * here.
	 */
	public static Intent buildArticleIntent(Context context, String id, String title, String subTitle) {
		Intent intent = new Intent(context, WebUrlActivity.class);

		// The article URL is built through buildArticleUrl, so the intent and that method give the
		// same address.
		String articleUrl = buildArticleUrl(id, context);

		intent.putExtra("weburl", articleUrl);
		intent.putExtra("title", title);
		// The same title goes into both title and showTitle.
		intent.putExtra("showTitle", title);
		intent.putExtra("sub_title", subTitle);
		return intent;
	}

    public static String buildArticleUrl(String id, Context context){
    	// The base is joined straight to "art/article", so it must end with a separator: a base of
    	// B/ and id 42 give B/art/article?id=42&ver= followed by the version name.
    	return App.API_URL + "art/article?id=" + id + "&ver=" + VersionUtils.getVersionName(context);

    }

    /**
     * 获取保险产品
     */
    public static String buildInsuranceUrl(Context context){
        // Only the version is added here; the insurance list takes no other parameters.
        return  "https://api.service.example/ins/infos" + "?ver=" +VersionUtils.getVersionName(context);
    }

    /**
     * 获取历史保险信息
     */
    public static String buildInsuranceHistoryUrl(Context context){
        return  "https://api.service.example/ins/info/history" + "?ver=" +VersionUtils.getVersionName(context);
    }

    /**
     * 获取推算信息
     */
	public static Intent buildReckonInfoIntent(Context context){
		Intent intent = new Intent(context,WebUrlActivity.class);
		// Fixed page: no subtitle extra and no version parameter are set.
		intent.putExtra("title","推算说明");
		intent.putExtra("showTitle","推算说明");
		intent.putExtra("weburl", "https://api.service.example/art/reckonInfo");
		return intent;
	}

	/***************************************************
	 * M Center
	 */
	/**
	 * 获取血压
	 */
	public static String buildBloodPressureUrl(String dateMinLimit, String dateMaxLimit) {
		// Both bounds are needed: buildBloodPressureUrl("d1", "") returns the bare path, while
		// ("d1", "d2") gives ?startTime=d1&endTime=d2.
		if(TextUtils.isEmpty(dateMaxLimit) || TextUtils.isEmpty(dateMinLimit)) {
			return "https://api.service.example/mc/bloodPressure";
		}
		return "https://api.service.example/mc/bloodPressure?startTime=" + dateMinLimit + "&endTime=" + dateMaxLimit;
	}

	/**
	 * 获取血氧
	 */
	public static String buildBloodOxygenUrl(String dateMinLimit, String dateMaxLimit) {
		// Same rule as blood pressure: one missing bound drops both parameters.
		if(TextUtils.isEmpty(dateMaxLimit) || TextUtils.isEmpty(dateMinLimit)) {
			return "https://api.service.example/mc/bloodOxygen";
		}
		return "https://api.service.example/mc/bloodOxygen?startTime=" + dateMinLimit + "&endTime=" + dateMaxLimit;
	}

	/**
	 * 获取体重数据
	 */
	public static String buildWeightUrl(String dateMinLimit, String dateMaxLimit) {
		// Same rule again; the bounds go in unencoded, so they must already be valid in a query
		// string.
		if(TextUtils.isEmpty(dateMaxLimit) || TextUtils.isEmpty(dateMinLimit)) {
			return "https://api.service.example/mc/weight";
		}
		return "https://api.service.example/mc/weight?startTime=" + dateMinLimit + "&endTime=" + dateMaxLimit;
	}

	/**
	 * 获取身高数据
	 */
	public static String buildHeightUrl(String dateMinLimit, String dateMaxLimit) {
		if(TextUtils.isEmpty(dateMaxLimit) || TextUtils.isEmpty(dateMinLimit)) {
			return "https://api.service.example/mc/height";
		}
		return "https://api.service.example/mc/height?startTime=" + dateMinLimit + "&endTime=" + dateMaxLimit;
	}

	/**
	 * 获取体温数据
	 */
	public static String buildTemperatureUrl(String dateMinLimit, String dateMaxLimit) {
		// Same rule as the other measurement builders.
		if(TextUtils.isEmpty(dateMaxLimit) || TextUtils.isEmpty(dateMinLimit)) {
			return "https://api.service.example/mc/temperature";
		}
		return "https://api.service.example/mc/temperature?startTime=" + dateMinLimit + "&endTime=" + dateMaxLimit;
	}

	/* ********************** **
	 *          其他
	 * ********************** */
	/**
	 * 条款页面地址
	 */
	public static String buildClauseUrl() {
		// Fixed page with no version parameter.
		return "https://api.service.example/art/clause";
	}
}
