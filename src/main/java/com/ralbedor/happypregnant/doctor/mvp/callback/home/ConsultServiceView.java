/*
 * Consultation service callback: the first page, further pages and the history, each as a
 * ConsultServiceData list, plus an error channel and a separate plain message channel.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultServiceModule;

import java.util.List;

public interface ConsultServiceView {
    void showServiceList(List<ConsultServiceModule.ConsultServiceData> consultServiceDatas);

    void showError(String s);

    void showMoreServiceList(List<ConsultServiceModule.ConsultServiceData> consultServiceDatas);

    void showServiceHistory(List<ConsultServiceModule.ConsultServiceData> consultServiceDatas);

    void showServiceMessage(String s);
}
