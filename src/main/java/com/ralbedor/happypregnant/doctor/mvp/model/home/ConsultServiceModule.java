/*
 * Models a list of consult services on top of BaseModule: list holds ConsultServiceData rows, each
 * with patient fields, a buy type, an amount, a status, time strings and an optional
 * ConsultMemberData that has its own int id and picture URL. Compared with ConsultApplyModule, id
 * and orderAmount here are long, and a head picture URL sits both on the row and on its member.
 * Accessors store and return fields unchanged, so numbers read 0 and references read null until
 * set.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

public class ConsultServiceModule extends BaseModule {

    private List<ConsultServiceData> list;

    public void setList(List<ConsultServiceData> list) {
        this.list = list;
    }

    public List<ConsultServiceData> getList() {
        return list;
    }

    public class ConsultServiceData {
        /**
         * A long, so values above 2147483647 fit; ConsultMemberData.id stays an int and cannot
         * hold them.
         */
        private long id;
        private String realName;
        private String age;
        private int gender;
        private int buyType;
        /**
         * No unit or scale is applied by this class; the long is returned exactly as set.
         */
        private long orderAmount;
        private String endTime;
        private int status;
        /**
         * A row-level picture URL kept apart from member.headPicUrl; the two are independent
         * fields, and setting one does not touch the other.
         */
        private String headPicUrl;

        private ConsultMemberData member;
        /**
         * Time values are plain Strings, with no parsing or format check.
         */
        private String applyTime;

        public void setId(long id) {
            this.id = id;
        }

        public void setAge(String age) {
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

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setStatus(int status) {
            this.status = status;
        }
        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRealName() {
            return realName;
        }

        public int getBuyType() {
            return buyType;
        }

        public int getGender() {
            return gender;
        }

        public void setOrderAmount(long orderAmount) {
            this.orderAmount = orderAmount;
        }

        public long getOrderAmount() {
            return orderAmount;
        }

        public int getStatus() {
            return status;
        }

        public String getAge() {
            return age;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public long getId() {
            return id;
        }

        public void setMember(ConsultMemberData member) {
            this.member = member;
        }
        public String getApplyTime() {
            return applyTime;
        }

        public ConsultMemberData getMember() {
            return member;
        }
    }

    public class ConsultMemberData {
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
