// Stand-in for ShareAction of the Umeng share SDK. No platform app is reached: share() keeps the
// action in ShareAction.last (text, media, platform, offered platforms) and reports the share as
// done on its platform (the one set, else the first one offered) to the listener.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    /** The last action shared. */
    public static ShareAction last;

    public SHARE_MEDIA platform;
    public SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    public UMShareListener listener;
    public String text;
    public UMWeb media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public void share() {
        last = this;
        SHARE_MEDIA to = platform != null ? platform : displayList.length > 0 ? displayList[0] : null;
        if (listener != null) {
            listener.onStart(to);
            listener.onResult(to);
        }
    }
}
