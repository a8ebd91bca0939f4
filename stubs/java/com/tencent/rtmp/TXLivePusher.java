// Stand-in for the live stream pusher of the Tencent live SDK. It pushes nothing; it keeps its settings.
package com.tencent.rtmp;

import android.content.Context;

public class TXLivePusher {

    private TXLivePushConfig config;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }
}
