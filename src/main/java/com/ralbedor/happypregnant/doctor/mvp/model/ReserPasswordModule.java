package com.ralbedor.happypregnant.doctor.mvp.model;

/**
 * 重置/修改密码应答
 */
public class ReserPasswordModule extends BaseModule {
}
