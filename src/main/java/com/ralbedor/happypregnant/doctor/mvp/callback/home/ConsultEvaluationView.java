/*
 * Receives a list of consultation evaluation entries to display, or an error message when loading
 * fails.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultEvaluationModule;

import java.util.List;

public interface ConsultEvaluationView {
    void showEvaluationList(List<ConsultEvaluationModule.ConsultEvaluationData> datas);

    void showError(String s);
}
