/*
 * Checks runtime permissions against the activity passed in at construction.
 */
package com.ralbedor.happypregnant.doctor.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionChecker {
    private final Activity activity;

    /**
     * Every check uses this activity as its context.
     */
    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when any of the permissions is not granted yet.
     */
    public boolean lacksPermissions(String[] permissions) {
        // Returns true at the first permission that is not granted; an empty array gives false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
