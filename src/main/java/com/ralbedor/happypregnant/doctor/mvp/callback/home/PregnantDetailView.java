/*
 * Pregnancy detail screen callback: the baby info list, the overall detail module and the woman's
 * info, plus three text channels for errors, plain messages and warnings, which an implementer can
 * present differently.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;

import java.util.List;

public interface PregnantDetailView {
    void showBabyInfoList(List<PregnantInfoBabyModule.PregnantInfoBabyData> list);

    void showPregnantDetail(PregnantDetailModule pregnantDetailModule);

    void showWomenInfo(PregnantInfoWomenModule.PregnantInfoWomenData pregnantInfoData);

    void showError(String e);

    void showMessage(String s);

    void showWarning(String s);
}
