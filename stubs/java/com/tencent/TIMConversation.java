// Stand-in for the Tencent IM SDK (TIM): a plain in-memory service with no network, under the names the app calls.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation with one peer: its messages (oldest first), its unread count and its draft.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();
    /** What was sent online only (signals), oldest first; the peer gets these but no history keeps them. */
    final List<TIMMessage> onlineMessages = new ArrayList<>();
    long unreadNum;
    private TIMMessageDraft draft;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public long getUnreadMessageNum() {
        return unreadNum;
    }

    public void setReadMessage() {
        unreadNum = 0;
    }

    public boolean hasDraft() {
        return draft != null;
    }

    public TIMMessageDraft getDraft() {
        return draft;
    }

    /**
     * Null removes the draft.
     */
    public void setDraft(TIMMessageDraft draft) {
        this.draft = draft;
    }

    /**
     * Sends as the signed-in user and keeps the message in this conversation.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        if (prepareSend(msg, cb)) {
            messages.add(msg);
            TIMManager.getInstance().success(cb, msg);
        }
    }

    /**
     * Sends without keeping the message (for signals such as "typing").
     */
    public void sendOnlineMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        if (prepareSend(msg, cb)) {
            onlineMessages.add(msg);
            TIMManager.getInstance().success(cb, msg);
        }
    }

    private boolean prepareSend(final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        String loginUser = TIMManager.getInstance().getLoginUser();
        int code = 0;
        String desc = null;
        if (loginUser.isEmpty()) {
            code = TIMManager.ERR_NOT_LOGGED_IN;
            desc = "not logged in";
        } else if (type == null || peer == null || peer.isEmpty()) {
            code = TIMManager.ERR_INVALID_CONVERSATION;
            desc = "invalid conversation";
        } else if (msg.getElementCount() == 0) {
            code = TIMManager.ERR_EMPTY_MESSAGE;
            desc = "empty message";
        }
        if (code != 0) {
            msg.status = TIMMessageStatus.SendFail;
            final int errCode = code;
            final String errDesc = desc;
            TIMManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(errCode, errDesc);
                }
            });
            return false;
        }
        msg.conversation = this;
        msg.sender = loginUser;
        msg.self = true;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = TIMMessageStatus.SendSucc;
        return true;
    }

    /**
     * Hands over up to count messages older than lastMsg (the newest ones when lastMsg is null or
     * not in this conversation), newest first.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        int end = lastMsg == null ? -1 : messages.indexOf(lastMsg);
        if (end < 0) {
            end = messages.size();
        }
        List<TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(messages.get(i));
        }
        TIMManager.getInstance().success(cb, result);
    }
}
