/*
 * Lets a presenter end a loading indicator or report an error.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

public interface PregnantProgressView {

    void hideLoading();

    void showError(String e);
}
