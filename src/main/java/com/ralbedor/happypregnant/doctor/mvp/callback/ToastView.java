/*
 * Shows a text message, or an error code together with an HTTP status code.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

public interface ToastView {
    void showMessage(String msg);

    void showErrorCode(String code, int httpCode);
}
