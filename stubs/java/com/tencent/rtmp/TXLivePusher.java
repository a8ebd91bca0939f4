// Stand-in for the live stream pusher of the Tencent live SDK. It pushes nothing.
package com.tencent.rtmp;

import android.content.Context;

public class TXLivePusher {

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }
}
