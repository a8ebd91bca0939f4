/*
 * Woman info callback with the info data, error and message strings, and a hook that ends loading.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;

public interface PregnantWomenView {
    void showWomenInfo(PregnantInfoWomenModule.PregnantInfoWomenData pregnantInfoData);

    void showError(String e);

    void showMessage(String s);

    void hideLoading();
}
