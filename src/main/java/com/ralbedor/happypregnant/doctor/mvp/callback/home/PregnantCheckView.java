/*
 * Receives pregnancy check data, or an error message when loading fails.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantCheckModule;

public interface PregnantCheckView {
    void showCheckData(PregnantCheckModule.PregnantCheckData pregnantCheckData);

    void showError(String e);
}
