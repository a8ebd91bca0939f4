/*
 * Keeps one process-wide list of activities, pruning finishing or destroyed ones each time another
 * is added.
 */
package com.ralbedor.happypregnant.doctor;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the screens of the real-name steps, one list for the whole process.
 */
public class SysApplication {
    private static final SysApplication instance = new SysApplication();
    private final List<Activity> activities = new ArrayList<>();

    public static SysApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity a = it.next();
            if (a.isFinishing() || a.isDestroyed()) {
                it.remove();
            }
        }
        // Adding the same live activity twice stores it twice.
        activities.add(activity);
    }
}
