/*
 * Callbacks the chat screen gets from ChatPresenter about the account signature and about ending a
 * consultation.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.view;

/**
 * 咨询聊天界面：聊天账号和结束咨询的结果
 */
public interface ChatView {

    void onChatAccountLoaded(String userId);

    void onChatAccountFailed(String msg);

    void onConsultEnded();

    void onConsultEndFailed(String error);
}
