// Stand-in for the live stream player of the Tencent live SDK. It plays nothing: it keeps the url
// it was asked to play until stopped.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    private String playUrl;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    /** Returns 0: the play request was taken. */
    public int startPlay(String url, int type) {
        playUrl = url;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playUrl = null;
        return 0;
    }

    /** The url being played, null when stopped. */
    public String getPlayUrl() {
        return playUrl;
    }
}
