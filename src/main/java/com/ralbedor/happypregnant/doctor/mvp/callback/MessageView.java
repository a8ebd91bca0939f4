/*
 * Receives one message module together with a string, or an error text.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.MessageModule;

public interface MessageView  {
    void showMessage(MessageModule messageModule, String ms);
    void showError(String s);
}
