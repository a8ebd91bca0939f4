package com.ralbedor.happypregnant.doctor.mvp.model;

/**
 * 医生信息应答
 */
public class DocinfoModule extends BaseModule {
}
