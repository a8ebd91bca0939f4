/*
 * Baby info callback: the list, an item given by its list position, and separate general and
 * baby-info errors.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;

import java.util.List;

public interface PregnantInfoBabyView {
    void showBabyInfoItem(int position);

    void showBabyInfoList(List<PregnantInfoBabyModule.PregnantInfoBabyData> mPageList);

    void showError(String e);

    void showBabyInfoError(String s);
}
