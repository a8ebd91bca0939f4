/*
 * Reads this app's own version code and name through the package manager, falling back when the
 * lookup fails, and gives the display width.
 */
package com.ralbedor.happypregnant.doctor.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {
    /**
     * The installed versionCode, 0 if the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            // Looks up this app's own package name with no flags, so only the basic package info
            // is fetched.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The installed versionName, "" if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        // This is in raw pixels, not dp, taken from the current display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
