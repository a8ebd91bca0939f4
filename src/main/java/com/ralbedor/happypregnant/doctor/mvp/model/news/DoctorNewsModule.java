/*
 * Holds a doctor notice result as a list of DoctorNewsData entries. Each entry carries a title,
 * content, creation time, id, an int goal, an image URL and the openBody and openBodyParam
 * strings. The module and its entries only store and return values through plain accessors, with
 * no checks or conversion, so each getter returns exactly what its setter last received.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.news;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

/**
 * 医生通知消息Module
 */
@SuppressWarnings("unused")
public class DoctorNewsModule extends BaseModule {

    /**
     * Null until setList is called. The list reference is kept as given, not copied, so changes
     * made through the returned list show up here.
     */
    private List<DoctorNewsData> list;

    public void setList(List<DoctorNewsData> list) {
        this.list = list;
    }

    public List<DoctorNewsData> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing DoctorNewsModule, and code
     * outside must create one through an existing module instance.
     */
    public class DoctorNewsData {
        private String noticeTitle;
        private int goal;
        private int id;
        private String noticeContent;
        private String createTime;

        private String openBody;
        private String openBodyParam;
        private String imgUrl;

        public void setId(int id) {
            this.id = id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public int getGoal() {
            return goal;
        }

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getOpenBody() {
            return openBody;
        }

        public void setOpenBody(String openBody) {
            this.openBody = openBody;
        }

        public String getOpenBodyParam() {
            return openBodyParam;
        }

        public void setOpenBodyParam(String openBodyParam) {
            this.openBodyParam = openBodyParam;
        }
    }
}
