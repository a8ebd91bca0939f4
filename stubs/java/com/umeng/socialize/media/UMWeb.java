// Stand-in for a shared web link of the Umeng share SDK: its url and title (nothing shows the
// thumbnail or the description).
package com.umeng.socialize.media;

public class UMWeb {

    public final String url;
    public String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
