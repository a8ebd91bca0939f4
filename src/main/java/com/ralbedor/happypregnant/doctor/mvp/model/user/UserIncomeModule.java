/*
 * Holds one UserIncomeData record as the entity of a BaseModule response. The record is seven long
 * amounts: a balance, a carry amount, a total income and four more named once, yesterday, week and
 * month, each stored and read through plain setters and getters with no checks and nothing
 * computed.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.user;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.io.Serializable;

public class UserIncomeModule extends BaseModule {
    private UserIncomeData entity;

    public void setEntity(UserIncomeData entity) {
        this.entity = entity;
    }

    public UserIncomeData getEntity() {
        return entity;
    }

    /**
     * A Serializable inner class, so serializing it also writes the enclosing UserIncomeModule
     * instance.
     */
    public class UserIncomeData implements Serializable{
        /**
         * All seven fields are longs that default to 0, so an unset amount reads as 0; totalIncome
         * is stored as given, not summed from the others.
         */
        private long balance;
        private long carryMoney;
        private long month;
        private long once;
        private long totalIncome;
        private long week;
        private long yesterday;
        public void setBalance(long balance) {
            this.balance = balance;
        }

        public void setCarryMoney(long carryMoney) {
            this.carryMoney = carryMoney;
        }

        public void setMonth(long month) {
            this.month = month;
        }

        public void setOnce(long once) {
            this.once = once;
        }

        public void setTotalIncome(long totalIncome) {
            this.totalIncome = totalIncome;
        }

        public void setWeek(long week) {
            this.week = week;
        }

        public void setYesterday(long yesterday) {
            this.yesterday = yesterday;
        }

        public long getCarryMoney() {
            return carryMoney;
        }
        public long getMonth() {
            return month;
        }

        public long getOnce() {
            return once;
        }

        public long getTotalIncome() {
            return totalIncome;
        }

        public long getWeek() {
            return week;
        }

        public long getYesterday() {
            return yesterday;
        }

        public long getBalance() {
            return balance;
        }
    }
}
