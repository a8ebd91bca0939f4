/*
 * Holds one comment as getters over private fields, with no setters.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.preuniversity;

/**
 * 视频评论对象，reply 为官方回复，无回复时为 null
 */
public class VideoCommentData {

    private String username;
    private String createTime;
    private String content;
    private String headPicUrl;
    /**
     * reply has this same type, so it carries its own username, time, content and avatar, and
     * could hold a further reply.
     */
    private VideoCommentData reply;

    public String getUsername() {
        return username;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public VideoCommentData getReply() {
        return reply;
    }
}
