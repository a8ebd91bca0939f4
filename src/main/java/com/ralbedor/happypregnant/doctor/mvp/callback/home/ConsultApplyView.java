/*
 * Consultation application callback: the first page of applications, further pages, the history
 * list, a loading error and a separate submit error, all as ConsultApplyData.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultApplyModule;

import java.util.List;

public interface ConsultApplyView {
    void showApplyList(List<ConsultApplyModule.ConsultApplyData> consultApplyDatas);

    void showError(String s);

    void showMoreApplyList(List<ConsultApplyModule.ConsultApplyData> consultApplyDatas);

    void showApplyHistory(List<ConsultApplyModule.ConsultApplyData> consultApplyDatas);

    void showSubmitError(String s);
}
