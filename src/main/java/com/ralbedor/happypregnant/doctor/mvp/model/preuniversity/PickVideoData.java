/*
 * Holds one video as getters over private fields, with no setters. Counts are ints, while price,
 * live start time and live status stay strings, so callers parse or compare them as text.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.preuniversity;

import java.util.List;

/**
 * 视频对象：点播与直播共用
 */
public class PickVideoData {

    private String id;
    private String title;
    private String subtitle;
    private String authorName;
    private String pic;
    private String url;
    private int playCount;
    private int replyCount;
    private int collectCount;
    /**
     * isFree and isReply are ints rather than booleans, as is vOnline, so code reads them by
     * value.
     */
    private int isFree;
    private String price;
    private int isReply;
    private String liveId;
    private int vOnline;
    private String liveStartTime;
    private String liveStatus;
    /**
     * This field has no initializer, so specials is null until filled; check it before iterating.
     */
    private List<VideoSpecialData> specials;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getPrice() {
        return price;
    }

    public int getIsReply() {
        return isReply;
    }

    public String getLiveId() {
        return liveId;
    }

    public int getvOnline() {
        return vOnline;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public List<VideoSpecialData> getSpecials() {
        return specials;
    }
}
