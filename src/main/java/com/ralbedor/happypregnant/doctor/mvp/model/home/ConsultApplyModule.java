/*
 * Models a page of consult applications on top of BaseModule: list holds ConsultApplyData rows,
 * and each row may point to a ConsultApplyMember that carries a head picture URL. Both row types
 * are non-static inner classes, so creating one needs an enclosing instance, as in outer.new
 * ConsultApplyData(). Every accessor stores or returns its field as is, with no checks or
 * conversions; int fields read 0 and references read null until set.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

public class ConsultApplyModule extends BaseModule {
    /**
     * The getter returns this same list object, so changes made through it are seen by the module;
     * it is null until setList runs.
     */
    private List<ConsultApplyData> list;

    public void setList(List<ConsultApplyData> list) {
        this.list = list;
    }

    public List<ConsultApplyData> getList() {
        return list;
    }

    /**
     * One application. age is a String here while gender, buyType, orderAmount and status are
     * ints, and no range or allowed value is checked.
     */
    public class ConsultApplyData implements Serializable{
        private int id;
        private String realName;
        private String age;
        private int gender;
        private int buyType;
        private int orderAmount;
        private int status;
        /**
         * ImageFile has no import, so it resolves to a type in this package.
         */
        private List<ImageFile> files;

        private String consultContent;
        /**
         * Null unless setMember was called, so a chained call such as getMember().getHeadPicUrl()
         * needs a guard.
         */
        private ConsultApplyMember member;
        private String createTime;

        public void setId(int id) {
            this.id = id;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }


        public void setFiles(List<ImageFile> files) {
            this.files = files;
        }


        public int getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public int getBuyType() {
            return buyType;
        }

        public int getOrderAmount() {
            return orderAmount;
        }

        public int getStatus() {
            return status;
        }


        public List<ImageFile> getFiles() {
            return files;
        }

        public void setMember(ConsultApplyMember member) {
            this.member = member;
        }

        public ConsultApplyMember getMember() {
            return member;
        }

        public void setConsultContent(String consultContent) {
            this.consultContent = consultContent;
        }

        public String getConsultContent() {
            return consultContent;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    public class ConsultApplyMember implements Serializable{
        private String headPicUrl;

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }
    }
}
