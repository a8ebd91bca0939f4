/*
 * Reads and writes typed values in one private SharedPreferences file named by prefsName. The
 * string constants are the keys callers pass in. Every call looks the preferences up by name, and
 * every setter commits at once, so a written value is visible to the next getter. Getters return
 * the given default for a missing key, and getBoolean returns false.
 */
package com.ralbedor.happypregnant.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {
	/**
	 * Keys used by callers; changing a string leaves data saved under the old key unread.
	 */
	public static final String currentAreaName = "current_area_name";
	public static final String currentAreaId = "current_area_id";
	public static final String category="category";//栏目
	public static final String areaName = "area_name";
	public static final String areaId = "area_id";



	public static final String latitude = "la";
	public static final String longitude = "lo";
	public static final String pushMessage = "isPushMessage";
	public static final String userName = "userName";
	public static final String userPassword = "userPsd";
	public static final String sessionId = "sessionID";
	public static final String inviterId = "inviterID";
	public static final String bankCardNumber = "bankCardNum";
	public static final String balance = "leBalance";

	public static final String birthday = "birthday";
	public static final String sex = "sex";
	public static final String phone = "phone";
	public static final String email = "email";
	public static final String address = "address";

	public static final String nickName = "nickName";
	/**
	 * Every method uses this file name, so renaming it cuts off all earlier stored values.
	 */
	final static private String prefsName = "pregnant_sp";

	public static void setBoolean(Context context, String key, Boolean isFirst) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);
		// commit writes synchronously on the calling thread before returning.
		preferences.edit().putBoolean(key, isFirst).commit();
	}

	public static void putString(Context context, String key, String style) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);
		preferences.edit().putString(key, style).commit();

	}

	public static void setInt(Context context, String key, int value) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);
		preferences.edit().putInt(key, value).commit();

	}

	public static void setLong(Context context, String key, long value) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);
		preferences.edit().putLong(key, value).commit();
	}
	public static void setFloat(Context context, String key, float value) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);
		preferences.edit().putFloat(key, value).commit();
	}

	public static Boolean getBoolean(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);
		// A missing key reads as false, and a key stored with a different type makes the typed
		// getter throw ClassCastException.
		return preferences.getBoolean(key, false);
	}

	public static Boolean getBoolean2(Context context, String key,
									  boolean flag) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);
		return preferences.getBoolean(key, flag);

	}

	public static String getString(Context context, String key, String def) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);

		// def is returned when the key has never been stored.
		return preferences.getString(key, def);
	}

	public static int getInt2(Context context, String key, int def) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);

		return preferences.getInt(key, def);
	}

	public static long getLong2(Context context, String key, long def) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);
		return preferences.getLong(key, def);
	}
	public static float getFloat2(Context context, String key, float def) {
		SharedPreferences preferences = context.getSharedPreferences(
				prefsName, context.MODE_PRIVATE);
		return preferences.getFloat(key, def);
	}

}
