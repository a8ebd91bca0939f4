/*
 * Single shared session holding the signed-in user's UserInfo and the service base URL. The URL is
 * read from preferences under "service_url" when the instance is first made, and written back
 * whenever it is set. UserInfo is kept only in memory here. Both login checks show a toast and
 * start LoginActivity when they fail.
 */
package com.ralbedor.happypregnant.doctor.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.welcome.LoginActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

public class UserSession {
	private static UserSession instance;
	
	private Context appContext;
	
	private UserInfo userInfo;
	private String serviceUrl = null;
	
	private UserSession(Context context) {
		// Keeps the application context, since the instance lives longer than the screen that
		// first asks for it.
		appContext = context.getApplicationContext();
		serviceUrl = PrefUtils.getString(context, "service_url", null);
	}
	
	public static UserSession getInstance(Context context) {
		// Once the instance exists, later callers' contexts are ignored.
		if(instance == null) {
			instance = new UserSession(context);
		}
		return instance;
	}
	
	/**
	 * 设置接口地址
	 */
	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;

		// Only one trailing slash is dropped: "h/" becomes "h" and "h//" becomes "h/"; null or
		// empty values are stored unchanged.
		if(!TextUtils.isEmpty(serviceUrl) && this.serviceUrl.endsWith("/"))
		{
			this.serviceUrl = this.serviceUrl.substring(0, this.serviceUrl.length()-1);
		}

		PrefUtils.putString(appContext, "service_url", this.serviceUrl);
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	/**
	 * 检查当前用户是否登录
	 */
	public boolean checkLoggedIn(Context context) {
		if(null != userInfo
		&& !TextUtils.isEmpty(userInfo.getUsername())) {
			return true;
		}
		
		// Check failed, goto login activity
		gotoLogin(context);
		return false;
	}
	
	public void gotoLogin(Context context){
		Toast.makeText(context, context.getString(R.string.login_first), Toast.LENGTH_SHORT)
		.show();
		
		Intent intent = new Intent(context, LoginActivity.class);
		intent.putExtra("from_main", true);
		context.startActivity(intent);
	}
	
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public UserInfo getUserInfo(){
		// Never returns null: an empty UserInfo is created and kept, after which checkLoggedIn
		// still fails on its empty username.
		if(userInfo == null) userInfo = new UserInfo();
		return userInfo;
	}

	public boolean checkLoggedInById(Context context) {
		// Treats any id above zero as logged in, instead of checking the username.
		if(null != userInfo
				&& userInfo.getId() > 0L) {
			return true;
		}
		gotoLogin(context);
		return false;
	}
	
}
