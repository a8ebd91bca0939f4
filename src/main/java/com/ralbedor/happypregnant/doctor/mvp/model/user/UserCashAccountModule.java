/*
 * Wraps one account entity with an int id, the account string and accountName; entity has no
 * initializer, so it is null until filled.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.user;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

/**
 * 提现账号
 */
public class UserCashAccountModule extends BaseModule {
    private UserCashAccountData entity;

    public UserCashAccountData getEntity() {
        return entity;
    }

    /**
     * This is a non-static inner class, so every instance is bound to an enclosing module.
     */
    public class UserCashAccountData {
        private int id;
        private String account;
        private String accountName;

        public int getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getAccountName() {
            return accountName;
        }
    }
}
