// Stand-in for BMapManager of the Baidu map SDK: getContext() gives the application's context, as the
// SDK does once the application has started it.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
