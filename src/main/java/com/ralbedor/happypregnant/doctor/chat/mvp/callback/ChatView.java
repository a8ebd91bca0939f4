/*
 * Methods a presenter calls to report signature, failure, empty or success results.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.callback;

/**
 * 主界面：即时通讯签名的结果
 */
public interface ChatView {

    void showConsultSig(String sig);

    void onFailure(String reason);

    void onEmpty();

    void onSuccessMessage(String s);
}
