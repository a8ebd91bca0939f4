// Stand-in for the Xiaomi push client. Nothing registers this app with the push service, so it has
// no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static String getRegId(Context context) {
        return null;
    }
}
