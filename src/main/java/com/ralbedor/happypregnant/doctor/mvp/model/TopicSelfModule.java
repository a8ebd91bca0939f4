/*
 * Holds a list of TopicData records, each describing one article by id, title, subtitle, author,
 * picture, issue time and view and reply counts. The list and every field are stored and returned
 * as given; nothing is sorted, validated or copied.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import java.util.List;

/**
 * 主题文章参数
 */
public class TopicSelfModule extends BaseModule{
    private List<TopicData> list;

    public void setList(List<TopicData> list){
        this.list = list;
    }
    public List<TopicData> getList() {
        return this.list;
    }

    /**
     * Non-static inner class, so building one directly needs an enclosing TopicSelfModule, as in
     * module.new TopicData(); setters and getters are interleaved rather than paired, but each
     * touches only its own field.
     */
    public class TopicData {
        /**
         * AID, ViewCount and ReplyCount are int, so when never set they read as 0 rather than
         * null, unlike the String fields.
         */
        private int AID;
        private String Title;
        private int ViewCount;
        private String Issue_time;
        private String Article_picture;
        private String Author_name;
        private int ReplyCount;
        private String SubTitle;

        public void setAID(int AID) {
            this.AID = AID;
        }

        public int getAID() {
            return this.AID;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTitle() {
            return this.Title;
        }

        public void setArticle_picture(String Article_picture) {
            this.Article_picture = Article_picture;
        }

        public int getViewCount() {
            return this.ViewCount;
        }

        public void setAuthor_name(String Author_name) {
            this.Author_name = Author_name;
        }

        public String getAuthor_name() {
            return this.Author_name;
        }

        public void setIssue_time(String Issue_time) {
            this.Issue_time = Issue_time;
        }

        public String getArticle_picture() {
            return this.Article_picture;
        }

        public void setReplyCount(int ReplyCount) {
            this.ReplyCount = ReplyCount;
        }

        public String getIssue_time() {
            return this.Issue_time;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public int getReplyCount() {
            return this.ReplyCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public String getSubTitle() {
            return this.SubTitle;
        }

    }
}
