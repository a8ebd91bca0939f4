/*
 * Receives a loaded check-detail result, or an error string to display.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.CheckDetailModule;

public interface CheckDetailView {
    void showCheckDetail(CheckDetailModule checkDetailModule);
    void showError(String s);
}
