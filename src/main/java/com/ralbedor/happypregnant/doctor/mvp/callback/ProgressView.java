/*
 * Lets a presenter end a loading indicator and report an error text.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

public interface ProgressView {

    void hideLoading();

    void showError(String msg);


}
