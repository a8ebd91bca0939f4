/*
 * Carries one UserInfo as entity, stored and returned as given; it stays null until setEntity
 * runs.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

/**
 * 注册参数
 */
public class RegisterModule extends BaseModule {

    private UserInfo entity;

    // 赋值
    public void setEntity(UserInfo entity) {
        this.entity = entity;
    }

    // 取值
    public UserInfo getEntity() {
        return this.entity;
    }


}
