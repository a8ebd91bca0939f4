package com.ralbedor.happypregnant.doctor.example.bean;

/**
 * The result the meter reports at the end of a measurement.
 */
public class ReportBean extends BaseBean {
}
