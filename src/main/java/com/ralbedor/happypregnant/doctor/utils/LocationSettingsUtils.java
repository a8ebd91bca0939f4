/*
 * Opens the system location settings screen from any Context.
 */
package com.ralbedor.happypregnant.doctor.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class LocationSettingsUtils {
    public static void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starting an activity from a non-activity context needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
