/*
 * Holds both a single VideoCommentData entity and a list of them. The two fields are set
 * independently, so either may be null while the other is filled, and neither is copied.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.preuniversity;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

/**
 * 视频评论列表对象
 */

public class VideoCommentModule extends BaseModule{

    private VideoCommentData entity;
    private List<VideoCommentData> list;

    public VideoCommentData getEntity() {
        return entity;
    }

    public void setEntity(VideoCommentData entity) {
        this.entity = entity;
    }

    public List<VideoCommentData> getList() {
        return list;
    }

    public void setList(List<VideoCommentData> list) {
        this.list = list;
    }
}
