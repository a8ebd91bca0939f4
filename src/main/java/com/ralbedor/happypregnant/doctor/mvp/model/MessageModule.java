/*
 * Server answer listing notices, each with a title, content, creation time and open type, all kept
 * as strings. The nested class named list is one entry, not a list.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import java.util.List;

/**
 * 通知消息
 */
public class MessageModule extends BaseModule {

    private List<list> list;

    public List<list> getList() {
        return list;
    }

    public static class list {
        private String noticeTitle;
        private String noticeContent;
        private String createTime;
        private String openType;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOpenType() {
            return openType;
        }
    }
}
