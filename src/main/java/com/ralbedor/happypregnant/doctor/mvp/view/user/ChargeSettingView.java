/*
 * Callbacks for charge settings: a load-start signal, the ChargeSettingData to show, or an error
 * message.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.user;

import com.ralbedor.happypregnant.doctor.mvp.model.user.ChargeSettingModule;

/**
 * 类描述：咨询收费设置回调
 */
public interface ChargeSettingView {

    void onLoadStart();

    void showChargeSetting(ChargeSettingModule.ChargeSettingData data);

    void showError(String msg);
}
