/*
 * Receives the list of quick reply entries for consultations, or an error string when loading
 * fails.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultFastReplyModule;

import java.util.List;

public interface ConsultFastReplyView {
    void showFastReplyList(List<ConsultFastReplyModule.ConsultFastReplyData> fastReplyDatas);

    void showError(String s);
}
