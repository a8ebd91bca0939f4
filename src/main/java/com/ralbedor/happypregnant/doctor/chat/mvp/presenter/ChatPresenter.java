/*
 * Sends the chat-related server calls through App.apiService and hands each result to a view. Each
 * constructor sets only one of the two view fields. An instance made for the main screen may call
 * only loadConsultSig, and one made for the chat screen only loadChatAccount and endConsult. Any
 * other call reaches a null view when the answer arrives. All calls are asynchronous, and the view
 * methods run from their callbacks.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.presenter;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ConsultSigModule;
import com.ralbedor.happypregnant.doctor.chat.mvp.view.ChatView;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

/**
 * 聊天相关请求：即时通讯签名（主界面和咨询聊天界面）和结束咨询
 */
public class ChatPresenter {
    /**
     * The main screen's view, a different ChatView type from the imported one.
     */
    private com.ralbedor.happypregnant.doctor.chat.mvp.callback.ChatView mainView;
    private ChatView chatView;

    public ChatPresenter(com.ralbedor.happypregnant.doctor.chat.mvp.callback.ChatView mainView) {
        this.mainView = mainView;
    }

    public ChatPresenter(ChatView chatView) {
        this.chatView = chatView;
    }

    /**
     * 获取签名，交给主界面登录即时通讯
     */
    public void loadConsultSig() {
        App.apiService.getConsultSig().enqueue(new BaseModuleCallback<ConsultSigModule>() {
            @Override
            public void onSuccess(ConsultSigModule module) {
                mainView.showConsultSig(module.getEntity().getSig());
            }

            @Override
            public void onFailure(String msg) {
                mainView.onFailure(msg);
            }
        });
    }

    /**
     * 获取聊天账号的签名，交给聊天界面登录即时通讯
     */
    public void loadChatAccount() {
        // Same request as loadConsultSig; only the receiving view differs.
        App.apiService.getConsultSig().enqueue(new BaseModuleCallback<ConsultSigModule>() {
            @Override
            public void onSuccess(ConsultSigModule module) {
                // The signature arrives as onChatAccountLoaded's userId argument.
                chatView.onChatAccountLoaded(module.getEntity().getSig());
            }

            @Override
            public void onFailure(String msg) {
                chatView.onChatAccountFailed(msg);
            }
        });
    }

    /**
     * 结束咨询
     *
     * @param sign 签名后接结束时间
     */
    public void endConsult(long consultId, String sign) {
        // Sends the consult id and the given sign string; success is reported with no data.
        App.apiService.endConsult(consultId, sign).enqueue(new BaseModuleCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule module) {
                chatView.onConsultEnded();
            }

            @Override
            public void onFailure(String msg) {
                chatView.onConsultEndFailed(msg);
            }
        });
    }
}
