/*
 * Holds a "my messages" result as a list of NewsData entries. Each entry describes one record with
 * an age, gender, real name, status, buy type, consult content, apply, update and end times, an
 * order amount and an id, plus a nested NewsMember with its own id and head picture URL. Every
 * class here only stores and hands back values through accessors, with no validation, so int and
 * long fields read 0 and object fields read null until set.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.news;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

/**
 * 我的消息
 */
@SuppressWarnings("unused")
public class NewsModule extends BaseModule {

    /**
     * Kept by reference exactly as passed to setList and null until then, so callers iterating
     * getList must handle null.
     */
    private List<NewsData> list;

    public void setList(List<NewsData> list) {
        this.list = list;
    }

    public List<NewsData> getList() {
        return list;
    }

    /**
     * Non-static inner class, so creating one outside the module needs an existing NewsModule
     * instance to attach to.
     */
    public class NewsData {
        private int age;
        private int buyType;
        private String endTime;
        private int gender;
        /**
         * Points to a separate NewsMember object and stays null unless setMember is called, so
         * calling getMember().getHeadPicUrl() on an unset entry throws NullPointerException.
         */
        private NewsMember member;
        private String realName;
        private int status;
        private String consultContent;
        private String applyTime;
        private String updateTime;
        /**
         * Amount and id are long, while age, gender, status and buyType are int. The time fields
         * stay plain strings and are never parsed here.
         */
        private long orderAmount;
        private long id;

        public void setId(long id) {
            this.id = id;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setMember(NewsMember member) {
            this.member = member;
        }

        public void setOrderAmount(long orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setConsultContent(String consultContent) {
            this.consultContent = consultContent;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public long getId() {
            return id;
        }

        public int getAge() {
            return age;
        }

        public int getBuyType() {
            return buyType;
        }

        public int getGender() {
            return gender;
        }

        public int getStatus() {
            return status;
        }

        public long getOrderAmount() {
            return orderAmount;
        }

        public NewsMember getMember() {
            return member;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRealName() {
            return realName;
        }

        public String getConsultContent() {
            return consultContent;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getApplyTime() {
            return applyTime;
        }
    }

    public class NewsMember{
        private int id;
        private String headPicUrl;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }
    }
}
