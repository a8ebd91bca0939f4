/*
 * Drives one chat screen over a single conversation, looked up by type and peer at construction.
 * start registers for incoming messages, loads the newest history page and restores any saved
 * draft; stop must follow to unregister, or the presenter keeps receiving messages. Sends, drafts
 * and read marks all act on that same conversation, with results reported through ImChatView.
 */
package com.ralbedor.doctor.im.presentation.presenter;

import com.ralbedor.doctor.im.presentation.viewfeatures.ImChatView;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageListener;
import com.tencent.TIMValueCallBack;

import java.util.List;

/**
 * 与一个对象的聊天：收发消息、历史消息、草稿和已读
 */
public class ImChatPresenter implements TIMMessageListener {

    /**
     * Messages fetched per history page.
     */
    private static final int PAGE_SIZE = 20;

    private ImChatView view;
    private TIMConversation conversation;

    public ImChatPresenter(ImChatView view, String identify, TIMConversationType type) {
        this.view = view;
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    /**
     * Listens for new messages, shows the latest page of history and the saved draft.
     */
    public void start() {
        TIMManager.getInstance().addMessageListener(this);
        loadMessages(null);
        if (conversation.hasDraft()) {
            view.showDraft(conversation.getDraft());
        }
    }

    public void stop() {
        TIMManager.getInstance().removeMessageListener(this);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /**
     * 加载早于message的一页历史消息，null为最新的一页
     */
    public void loadMessages(TIMMessage message) {
        // Failures give the view no call at all. To page back, pass the oldest message shown so
        // far.
        conversation.getMessage(PAGE_SIZE, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                view.showMessage(messages);
            }
        });
    }

    public void sendMessage(final TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // The message passed in is handed back, since a failed send returns no message of
                // its own.
                view.onSendMessageFail(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                view.onSendMessageSuccess(msg);
            }
        });
    }

    /**
     * 发送不保存的消息，如正在输入
     */
    public void sendOnlineMessage(final TIMMessage message) {
        // Success needs no view update; failures share the callback used for stored sends.
        conversation.sendOnlineMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                view.onSendMessageFail(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
            }
        });
    }

    /**
     * 保存草稿，null清除草稿
     */
    public void saveDraft(TIMMessage message) {
        if (message == null) {
            conversation.setDraft(null);
            return;
        }
        // The draft is built by copying each element of the message in order, so mixed elements
        // survive together.
        TIMMessageDraft draft = new TIMMessageDraft();
        for (int i = 0; i < message.getElementCount(); i++) {
            draft.addElem(message.getElement(i));
        }
        conversation.setDraft(draft);
    }

    public void readMessages() {
        conversation.setReadMessage();
    }

    /**
     * Shows the messages of this conversation and marks them read; the others are left to the
     * next listener.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            TIMConversation from = message.getConversation();
            // Both type and peer must match, because the same peer id may exist under another
            // conversation type.
            if (from.getType() == conversation.getType() && from.getPeer().equals(conversation.getPeer())) {
                view.showMessage(message);
                // Marks the whole conversation read once per matching message, so a batch with
                // three matches calls it three times.
                readMessages();
            }
        }
        return false;
    }
}
