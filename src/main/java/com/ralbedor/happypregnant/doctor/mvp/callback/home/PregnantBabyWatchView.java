/*
 * Receives the baby watch data for one record, or an error message.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantBabyWatchModule;

public interface PregnantBabyWatchView {
    void showBabyWatch(PregnantBabyWatchModule.PregnantBabyWatchData pregnantBabyWatchData);

    void showError(String e);
}
