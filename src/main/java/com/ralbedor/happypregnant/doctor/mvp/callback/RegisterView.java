/*
 * Registration callback with a general error, separate errors for the phone, code, password and
 * name fields, a loading state, and the success result.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.RegisterModule;

public interface RegisterView {
    void showLoading();

    void showError(String s);

    void showPhoneError(String s);

    void showCodeError(String s);

    void showPasswordError(String s);

    void showNameError(String s);

    void showRegister(RegisterModule registerModule);


}
