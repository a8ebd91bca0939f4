package com.ralbedor.happypregnant.doctor.mvp.model;

/**
 * 登录应答的头部: result、status、message
 */
public class NewLoginModule extends BaseModule {
}
