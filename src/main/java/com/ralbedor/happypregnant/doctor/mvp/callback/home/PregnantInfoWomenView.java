/*
 * Woman info callback that also takes the baby info list, so one screen can show both; errors and
 * plain messages arrive as separate strings.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;

import java.util.List;

public interface PregnantInfoWomenView {
    void showWomenInfo(PregnantInfoWomenModule.PregnantInfoWomenData pregnantInfoData);

    void showError(String e);

    void showBabyInfoList(List<PregnantInfoBabyModule.PregnantInfoBabyData> list);

    void showMessage(String s);
}
