/*
 * Receives the woman's watch data record, or an error string.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantWomenWatchModule;

public interface PregnantWomenWatchView {
    void showWatchData(PregnantWomenWatchModule.PregnantWomenWatchData watchData);

    void showError(String e);
}
