/*
 * Three overloads; Java picks one by the argument's compile-time type, so a SignalBean held as
 * BaseBean goes to onData(BaseBean).
 */
package com.ralbedor.happypregnant.doctor.example.listener;

import com.ralbedor.happypregnant.doctor.example.bean.BaseBean;
import com.ralbedor.happypregnant.doctor.example.bean.ReportBean;
import com.ralbedor.happypregnant.doctor.example.bean.SignalBean;

/**
 * Receives what the pressure meter sends.
 */
public interface DataListener {

    void onData(BaseBean bean);

    void onData(SignalBean bean);

    void onData(ReportBean bean);
}
