package com.ralbedor.happypregnant.doctor.mvp.model.home;

/**
 * One tool of the home grid: name, icon (an http URL or a drawable id), the urlScheme the tap is routed on, and its URL.
 */
public class ToolData {

    private String name;
    private String icon;
    private String urlScheme;
    private String mUrl;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public String getmUrl() {
        return mUrl;
    }
}
