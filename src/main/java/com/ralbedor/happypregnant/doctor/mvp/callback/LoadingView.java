/*
 * Lets a presenter show and hide a loading indicator and pass plain or error messages.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

public interface LoadingView {

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showError(String msg);


}
