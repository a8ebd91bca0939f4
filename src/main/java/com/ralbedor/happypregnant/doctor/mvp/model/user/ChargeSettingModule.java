/*
 * Holds one ChargeSettingData record as the entity of a BaseModule response. The record is six int
 * fields, three is-prefixed values paired with three prices named every, week and month, each
 * stored and read through plain accessors with no checks.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.user;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

public class ChargeSettingModule extends BaseModule {
    private ChargeSettingData entity;

    public void setEntity(ChargeSettingData entity) {
        this.entity = entity;
    }

    public ChargeSettingData getEntity() {
        return entity;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing ChargeSettingModule and
     * cannot be created without one.
     */
    public class ChargeSettingData {
        /**
         * These fields are ints that stay 0 until their setters run, so an unset price reads as 0.
         */
        private int everyPrice;
        private int isEvery;
        private int isMonth;
        private int isWeek;
        private int monthPrice;
        private int weekPrice;
        public void setIsEvery(int isEvery) {
            this.isEvery = isEvery;
        }

        public void setEveryPrice(int everyPrice) {
            this.everyPrice = everyPrice;
        }

        public void setIsMonth(int isMonth) {
            this.isMonth = isMonth;
        }

        public void setIsWeek(int isWeek) {
            this.isWeek = isWeek;
        }

        public void setMonthPrice(int monthPrice) {
            this.monthPrice = monthPrice;
        }

        public void setWeekPrice(int weekPrice) {
            this.weekPrice = weekPrice;
        }

        public int getEveryPrice() {
            return everyPrice;
        }

        public int getIsEvery() {
            return isEvery;
        }

        public int getIsMonth() {
            return isMonth;
        }

        public int getIsWeek() {
            return isWeek;
        }

        public int getMonthPrice() {
            return monthPrice;
        }

        public int getWeekPrice() {
            return weekPrice;
        }
    }
}
