/*
 * Callbacks to show a list of ConsultRefuseData, append more entries to what is already shown, or
 * report an error message.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.user;

import com.ralbedor.happypregnant.doctor.mvp.model.user.ConsultRefuseModule;

import java.util.List;

public interface ConsultRefuseView {
    void showError(String msg);

    void showConsultRefuseList(List<ConsultRefuseModule.ConsultRefuseData> data);
    void appendConsultRefuseList(List<ConsultRefuseModule.ConsultRefuseData> data);
}
