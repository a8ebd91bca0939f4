/*
 * Receives a message list, or an error text through showError2.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.MessageListModel;

public interface MessageListView {
    void showMessageList(MessageListModel messageListModule);
    void showError2(String s);
}
