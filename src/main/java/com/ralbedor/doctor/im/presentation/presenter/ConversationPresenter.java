/*
 * Loads the chat conversation list and then the latest message of each conversation. The list goes
 * to the view at once, then one single-message fetch runs per conversation. Each result or error
 * reaches the view as a separate callback, in whatever order the fetches return.
 */
package com.ralbedor.doctor.im.presentation.presenter;

import com.ralbedor.doctor.im.presentation.viewfeatures.ConversationView;
import com.tencent.TIMConversation;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import java.util.List;

/**
 * 会话列表：取出全部会话，再取每个会话的最新一条消息
 */
public class ConversationPresenter {

    private ConversationView view;

    public ConversationPresenter(ConversationView view) {
        this.view = view;
    }

    public void loadConversations() {
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();
        view.onConversationsLoaded(list);
        for (TIMConversation conversation : list) {
            conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {
                    view.showFailure(desc);
                }

                @Override
                public void onSuccess(List<TIMMessage> messages) {
                    // A conversation with no messages yet produces no call.
                    if (messages.size() > 0) {
                        view.onNewMessage(messages.get(0));
                    }
                }
            });
        }
    }
}
