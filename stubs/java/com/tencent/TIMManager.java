// Stand-in for the Tencent IM SDK (TIM): a plain in-memory service with no network, under the names the app calls.
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM service in memory: the signed-in user, the conversations and their messages, and the
 * listeners. Callbacks are posted to the main thread, as the SDK does.
 *
 * Hooks for tests (they stand for the far side of the service): {@link #receive} delivers a
 * message from another user (alone or in a group), {@link #forceOffline} tells the user status
 * listener that the account signed in elsewhere, and {@link #getSentMessages} lists what the
 * signed-in user sent.
 */
public class TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_CONVERSATION = 6004;
    static final int ERR_EMPTY_MESSAGE = 6013;
    static final int ERR_NO_SOUND = 6020;
    static final int ERR_INVALID_LOGIN = 70001;

    private static final TIMManager instance = new TIMManager();

    private String loginUser = "";
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMConnListener connListener;
    private TIMUserStatusListener userStatusListener;
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();

    public static TIMManager getInstance() {
        return instance;
    }

    public void init(Context context, int sdkAppId) {
    }

    /**
     * Signs the user in. An empty identifier or signature is refused.
     */
    public void login(int sdkAppId, TIMUser user, String userSig, final TIMCallBack cb) {
        if (user == null || user.getIdentifier() == null || user.getIdentifier().isEmpty()
                || userSig == null || userSig.isEmpty()) {
            error(cb, ERR_INVALID_LOGIN, "invalid identifier or user sig");
            return;
        }
        loginUser = user.getIdentifier();
        post(new Runnable() {
            @Override
            public void run() {
                if (connListener != null) {
                    connListener.onConnected();
                }
                cb.onSuccess();
            }
        });
    }

    /**
     * Signs out; the signed-in user's conversations go with it.
     */
    public void logout() {
        loginUser = "";
        conversations.clear();
    }

    /**
     * Empty when no user is signed in.
     */
    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void setConnectionListener(TIMConnListener listener) {
        connListener = listener;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    public void configOfflinePushSettings(TIMOfflinePushSettings settings) {
    }

    public void setOfflinePushToken(TIMOfflinePushToken token) {
    }

    /**
     * The conversation with peer, made empty on first use.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    /**
     * Test hook: a message from sender (shown as nickName) reaches the signed-in user in the
     * one-to-one conversation with sender.
     */
    public void receive(String sender, String nickName, TIMMessage msg) {
        receive(TIMConversationType.C2C, sender, sender, nickName, msg);
    }

    /**
     * Test hook: a message from sender (shown as nickName) reaches the signed-in user. It is kept
     * in the conversation of type with peer (for a group, its id), counted as unread, and handed
     * to the message listeners in the order they were added until one returns true.
     */
    public void receive(TIMConversationType type, String peer, String sender, String nickName, final TIMMessage msg) {
        if (loginUser.isEmpty()) {
            throw new IllegalStateException("no user signed in");
        }
        TIMFriendshipManager.getInstance().profile(sender).nickName = nickName == null ? "" : nickName;
        TIMConversation conversation = getConversation(type, peer);
        msg.conversation = conversation;
        msg.sender = sender;
        msg.self = false;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = TIMMessageStatus.SendSucc;
        conversation.messages.add(msg);
        conversation.unreadNum++;
        post(new Runnable() {
            @Override
            public void run() {
                List<TIMMessage> msgs = Collections.singletonList(msg);
                for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
                    if (listener.onNewMessages(msgs)) {
                        break;
                    }
                }
            }
        });
    }

    /**
     * Test hook: the account signed in on another device.
     */
    public void forceOffline() {
        post(new Runnable() {
            @Override
            public void run() {
                if (userStatusListener != null) {
                    userStatusListener.onForceOffline();
                }
            }
        });
    }

    /**
     * Test hook: the messages the signed-in user sent to peer and that were kept, oldest first.
     */
    public List<TIMMessage> getSentMessages(String peer) {
        return getSentMessages(TIMConversationType.C2C, peer);
    }

    /**
     * Test hook: the same in the conversation of type with peer (for a group, its id).
     */
    public List<TIMMessage> getSentMessages(TIMConversationType type, String peer) {
        List<TIMMessage> sent = new ArrayList<>();
        for (TIMMessage msg : getConversation(type, peer).messages) {
            if (msg.isSelf()) {
                sent.add(msg);
            }
        }
        return sent;
    }

    /**
     * Test hook: the online-only messages (signals such as "typing") the signed-in user sent to
     * peer, oldest first.
     */
    public List<TIMMessage> getOnlineMessages(String peer) {
        return new ArrayList<>(getConversation(TIMConversationType.C2C, peer).onlineMessages);
    }

    void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    void success(final TIMCallBack cb) {
        post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess();
            }
        });
    }

    <T> void success(final TIMValueCallBack<T> cb, final T data) {
        post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(data);
            }
        });
    }

    void error(final TIMCallBack cb, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                cb.onError(code, desc);
            }
        });
    }
}
