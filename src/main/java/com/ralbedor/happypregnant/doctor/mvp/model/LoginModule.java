/*
 * Wraps a LoginJwtModule as its entity on top of BaseModule, with a plain getter and setter.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

/**
 *类描述:登录
 */
public class LoginModule extends BaseModule {

    private LoginJwtModule entity;

    public LoginJwtModule getEntity() {
        return entity;
    }

    public void setEntity(LoginJwtModule entity) {
        this.entity = entity;
    }

}
