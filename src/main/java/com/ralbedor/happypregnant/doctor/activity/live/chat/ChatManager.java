/*
 * Sends and receives live-room text through one group conversation, shared as a single instance.
 * The caller sets a ChatListener, then calls connect, which checks the IM login, binds the group
 * conversation, subscribes to incoming messages and reports ready. sendMessage wraps text in a
 * TIMTextElem and reports each outcome through onSendMsgCallback, with code 0 for success.
 * onNewMessages keeps only messages from the bound group and forwards each text element.
 * disconnect unsubscribes and clears both the conversation and the listener, so later results
 * reach nobody.
 */
package com.ralbedor.happypregnant.doctor.activity.live.chat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import java.util.List;

/**
 * 直播间聊天：通过即时通讯的群会话收发文字
 */
public class ChatManager implements TIMMessageListener {

    /**
     * 收到的消息类型：文字
     */
    public static final int TYPE_TEXT = 1;

    private static final String ROOM_ID = "live_room";
    /**
     * Used both when no one is logged in and when sendMessage runs before connect has bound a
     * conversation.
     */
    private static final int ERR_NOT_LOGGED_IN = -1;

    /**
     * There is one instance for the whole app, so a screen that sets its listener or connects
     * replaces whatever listener and conversation were there before.
     */
    private static ChatManager instance;
    private ChatListener listener;
    private TIMConversation conversation;

    public interface ChatListener {
        void onChatReady();

        void onChatError(int code, String error);

        void onSendMsgCallback(int code, TIMMessage msg);

        void onReceiveMessage(int type, UserInfo2 userInfo, String message);
    }

    public static synchronized ChatManager getInstance(Context context) {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public void setChatListener(ChatListener listener) {
        this.listener = listener;
    }

    /**
     * 进入默认直播间 live_room
     */
    public void connect() {
        connect(ROOM_ID);
    }

    /**
     * 进入 roomId 群的直播间，需已登录即时通讯
     */
    public void connect(String roomId) {
        // An empty login user means not logged in. The error goes straight to the listener and
        // nothing is registered, so the listener has to be set before connect.
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            listener.onChatError(ERR_NOT_LOGGED_IN, "未登录");
            return;
        }
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId);
        // From here on, every incoming batch passes through onNewMessages until disconnect removes
        // this listener.
        TIMManager.getInstance().addMessageListener(this);
        listener.onChatReady();
    }

    /**
     * 离开直播间，不再收消息
     */
    public void disconnect() {
        TIMManager.getInstance().removeMessageListener(this);
        // With conversation null, a later sendMessage fails at once with ERR_NOT_LOGGED_IN. With
        // listener null, results from sends still in flight are dropped.
        conversation = null;
        listener = null;
    }

    public void sendMessage(String text) {
        final TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        // The message is built before this check so the failure callback can still hand back the
        // text that was not sent.
        if (conversation == null) {
            if (listener != null) {
                listener.onSendMsgCallback(ERR_NOT_LOGGED_IN, msg);
            }
            return;
        }
        // Both callbacks check the listener because disconnect may have cleared it before the send
        // finishes.
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (listener != null) {
                    listener.onSendMsgCallback(code, msg);
                }
            }

            @Override
            public void onSuccess(TIMMessage message) {
                if (listener != null) {
                    // On success the listener gets the message returned by the SDK. On error it
                    // gets the locally built one.
                    listener.onSendMsgCallback(0, message);
                }
            }
        });
    }

    /**
     * Text messages of the live room go to the listener with their sender.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            TIMConversation from = msg.getConversation();
            // Only messages from a group whose peer matches the bound room pass. One-to-one chats
            // and messages from other groups are skipped.
            if (from.getType() != TIMConversationType.Group || !from.getPeer().equals(conversation.getPeer())) {
                continue;
            }
            UserInfo2 userInfo = new UserInfo2();
            userInfo.userId = msg.getSender();
            userInfo.nickname = msg.getSenderProfile().getNickName();
            userInfo.avatarUrl = msg.getSenderProfile().getFaceUrl();
            // Each text element becomes its own onReceiveMessage call sharing the same sender
            // info. Other element types are dropped.
            for (int i = 0; i < msg.getElementCount(); i++) {
                if (msg.getElement(i) instanceof TIMTextElem) {
                    listener.onReceiveMessage(TYPE_TEXT, userInfo, ((TIMTextElem) msg.getElement(i)).getText());
                }
            }
        }
        // Returns false for every batch, whatever was forwarded.
        return false;
    }
}
