/*
 * Carries one entity of string fields: income figures, rankings by score, consult and income,
 * prices per consult, week and month with their matching flags, profile details, and one order's
 * number, status, type, business type, content and files. Every field is a String reached through
 * a plain getter and setter; nothing is parsed, checked or derived. Numbers, flags and times
 * therefore arrive as text, and a caller that needs arithmetic must parse them and handle null or
 * malformed values itself. The entity is an inner class, so it can only be created from a
 * MoneyInfoModule instance.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

/**
 *类描述：医生首页信息实体类
 */
public class MoneyInfoModule extends BaseModule {

    /**
     * Package-private, so same-package code can reach it without the accessor; it stays null until
     * set.
     */
    entity entity;

    public void setEntity(entity entity){
        this.entity = entity;
    }
    public entity getEntity(){
        return this.entity;
    }

    public class entity{
        /**
         * rank, scoreRank, consultRank and incomeRank are text, so comparing them as strings puts
         * "10" before "9"; parse them to numbers before sorting.
         */
        private String rank;
        /**
         * carryMoney, money, yesterday and totalIncome are independent strings; nothing here keeps
         * totalIncome consistent with the others, so each must be set through its own setter.
         */
        private String carryMoney;
        private String money;
        private String month;
        private String account;
        private String consultRank;
        private String orderStatusValue;
        private String headPicUrl;
        private String age;
        private String gender;
        /**
         * isMonth, isWeek and isEvery are flag texts that sit beside monthPrice, weekPrice and
         * everyPrice; their values are not checked here, so confirm what the setters actually
         * receive before testing them.
         */
        private String isMonth;
        /**
         * The creation time is stored as unparsed text; any formatting or comparison is up to the
         * caller.
         */
        private String createTime;
        private String realName;
        private String scoreRank;
        private String businessTypeValue;
        private String orderTypeValue;
        private String once;
        private String yesterday;
        private String incomeRank;
        private String monthPrice;
        private String isWeek;
        private String everyPrice;
        private String orderNumber;
        private String week;
        private String isEvery;
        private String consultContent;
        /**
         * files is a single String, not a list, so splitting it into several entries is left to
         * the caller.
         */
        private String files;
        private String weekPrice;
        private String totalIncome;

        /**
         * month, once and week are separate fields from monthPrice, everyPrice and weekPrice;
         * setting one pair member leaves the other unchanged.
         */
        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getOnce() {
            return once;
        }

        public void setOnce(String once) {
            this.once = once;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccount() {
            return account;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getConsultContent() {
            return consultContent;
        }

        public void setConsultContent(String consultContent) {
            this.consultContent = consultContent;
        }

        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        public String getOrderStatusValue() {
            return orderStatusValue;
        }

        public void setOrderStatusValue(String orderStatusValue) {
            this.orderStatusValue = orderStatusValue;
        }

        /**
         * Amount held as text: adding "12.5" and "3" as strings concatenates them to "12.53", so
         * convert to a number before any sum.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getOrderTypeValue() {
            return orderTypeValue;
        }

        public void setOrderTypeValue(String orderTypeValue) {
            this.orderTypeValue = orderTypeValue;
        }

        public String getBusinessTypeValue() {
            return businessTypeValue;
        }

        public void setBusinessTypeValue(String businessTypeValue) {
            this.businessTypeValue = businessTypeValue;
        }

        /**
         * orderNumber, orderStatusValue, orderTypeValue and businessTypeValue describe one order
         * only; a single entity cannot hold several orders.
         */
        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getMonthPrice() {
            return monthPrice;
        }

        public void setMonthPrice(String monthPrice) {
            this.monthPrice = monthPrice;
        }

        public String getIsEvery() {
            return isEvery;
        }

        public void setIsEvery(String isEvery) {
            this.isEvery = isEvery;
        }

        public String getIsWeek() {
            return isWeek;
        }

        public void setIsWeek(String isWeek) {
            this.isWeek = isWeek;
        }

        public String getIsMonth() {
            return isMonth;
        }

        public void setIsMonth(String isMonth) {
            this.isMonth = isMonth;
        }

        public String getEveryPrice() {
            return everyPrice;
        }

        public void setEveryPrice(String everyPrice) {
            this.everyPrice = everyPrice;
        }

        public String getWeekPrice() {
            return weekPrice;
        }

        public void setWeekPrice(String weekPrice) {
            this.weekPrice = weekPrice;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getScoreRank() {
            return scoreRank;
        }

        public void setScoreRank(String scoreRank) {
            this.scoreRank = scoreRank;
        }

        public String getConsultRank() {
            return consultRank;
        }

        public void setConsultRank(String consultRank) {
            this.consultRank = consultRank;
        }

        public String getIncomeRank() {
            return incomeRank;
        }

        public void setIncomeRank(String incomeRank) {
            this.incomeRank = incomeRank;
        }

        public String getCarryMoney() {
            return carryMoney;
        }

        public void setCarryMoney(String carryMoney) {
            this.carryMoney = carryMoney;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getYesterday() {
            return yesterday;
        }

        public void setYesterday(String yesterday) {
            this.yesterday = yesterday;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }

}
