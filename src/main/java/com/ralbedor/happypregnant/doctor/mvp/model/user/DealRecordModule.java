/*
 * Carries a list of DealRecordData rows in a BaseModule response. Each row holds an id, order
 * number, creation time, money amount, order type code with its display text, business-type and
 * status text, a target string and a nested DealRecordIncome with nickname and head picture URL.
 * Both row types implement Serializable, so a row can be written as a whole with its nested user.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.user;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

public class DealRecordModule extends BaseModule {

    /**
     * Stays null until setList is called, and getList returns this same reference, so callers
     * share the list.
     */
    private List<DealRecordData> list;

    public void setList(List<DealRecordData> list) {
        this.list = list;
    }

    public List<DealRecordData> getList() {
        return list;
    }

    /**
     * An inner class implementing Serializable: Java serialization of a row also writes its
     * enclosing DealRecordModule instance, so writing succeeds only if that outer object is
     * serializable too.
     */
    public class DealRecordData implements Serializable{
        private int id;
        private String businessTypeValue;
        private String createTime;
        /**
         * Kept as a long, so it holds whole numbers only; createTime is likewise a plain String,
         * not a parsed date.
         */
        private long money;
        private String orderNumber;
        private String orderStatusValue;
        /**
         * orderType keeps the numeric code while orderTypeValue keeps its text; the two are set
         * independently, so nothing here keeps them in step.
         */
        private int orderType;
        private String orderTypeValue;
        private String target;
        private DealRecordIncome targetUser;


        public void setId(int id) {
            this.id = id;
        }

        public void setBusinessTypeValue(String businessTypeValue) {
            this.businessTypeValue = businessTypeValue;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMoney(long money) {
            this.money = money;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTargetUser(DealRecordIncome targetUser) {
            this.targetUser = targetUser;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setOrderTypeValue(String orderTypeValue) {
            this.orderTypeValue = orderTypeValue;
        }

        public void setOrderStatusValue(String orderStatusValue) {
            this.orderStatusValue = orderStatusValue;
        }

        public int getId() {
            return id;
        }
        public DealRecordIncome getTargetUser() {
            return targetUser;
        }
        public int getOrderType() {
            return orderType;
        }
        public long getMoney() {
            return money;
        }
        public String getBusinessTypeValue() {
            return businessTypeValue;
        }
        public String getCreateTime() {
            return createTime;
        }
        public String getTarget() {
            return target;
        }
        public String getOrderNumber() {
            return orderNumber;
        }
        public String getOrderTypeValue() {
            return orderTypeValue;
        }
        public String getOrderStatusValue() {
            return orderStatusValue;
        }
    }

    public class DealRecordIncome implements Serializable{
        private String nickName;
        private String headPicUrl;

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }
    }
}
