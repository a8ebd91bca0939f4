/*
 * Receives login outcomes from LoginPresenter: a full LoginModule, a NewLoginModule result, an
 * error message with a type code, or a signature string.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.LoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.NewLoginModule;

public interface LoginView {

    void showLoginSuccess(LoginModule loginModule);

    void showNewLoginResult(NewLoginModule loginModule);

    void showLoginError(String msg, int type);

    void showConsultSig(String sig);
}
