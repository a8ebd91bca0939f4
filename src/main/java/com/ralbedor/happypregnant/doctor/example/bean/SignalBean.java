package com.ralbedor.happypregnant.doctor.example.bean;

/**
 * A signal sent by the meter while it measures.
 */
public class SignalBean extends BaseBean {
}
