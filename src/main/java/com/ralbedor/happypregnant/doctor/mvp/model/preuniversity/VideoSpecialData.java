/*
 * Holds one video group: id, view and counts are ints, and the text, image and code values are
 * strings. It has getters only, no setters.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.preuniversity;

/**
 * 视频专题/分类对象，code 为 "special" 时是排行榜，含 "live" 时是直播
 */
public class VideoSpecialData {

    private int id;
    private String title;
    private String subtitle;
    private String icon;
    private String pic;
    /**
     * code has no initializer, so it can be null; write "special".equals(code) rather than calling
     * a method on code.
     */
    private String code;
    private int view;
    private int counts;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getPic() {
        return pic;
    }

    public String getCode() {
        return code;
    }

    public int getView() {
        return view;
    }

    public int getCounts() {
        return counts;
    }
}
