/*
 * Wraps one TIMConversation as a conversation-list item. The constructor copies its type and peer
 * into the inherited fields. The item works out the summary text and the time to show by comparing
 * the conversation's draft with the last message given through setLastMessage. Unread counts and
 * marking read go straight to the conversation. Title, avatar value and tag are plain values set
 * from outside.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.content.Context;

import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatTextMessage;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;

/**
 * 会话项，负责处理会话的基本信息
 */
public class ImConversationItem extends com.ralbedor.happypregnant.doctor.chat.adapter.ConversationItem {
    @Override
    public void open(Context context) {
    }

    private TIMConversation conversation;
    Context context;

    /**
     * The conversation must not be null, because its type and peer are read here.
     */
    public ImConversationItem(TIMConversation conversation,Context context) {
        this.conversation = conversation;
        this.conversationType = conversation.getType();
        this.conversationId = conversation.getPeer();
        this.context = context;

    }

    private ChatMessage lastMessage;

    public void setLastMessage(ChatMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    private String tag;

    /**
     * Returns whatever setAvatarUrl stored, or null before it is called.
     */
    @Override
    public String getAvatarUrl() {
        return pendingSummary;
    }

    @Override
    public String getLastMessage() {
        // The draft's summary wins when there is no last message or the draft is strictly newer.
        // For example, a message at 100 and a draft at 120 show the draft; equal times show the
        // message.
        if (conversation.hasDraft()) {
            ChatTextMessage draft = new ChatTextMessage(conversation.getDraft());
            if (lastMessage == null || lastMessage.getMessage().timestamp() < conversation.getDraft().getTimestamp()) {
                return draft.getSummary(context);
            } else {
                return lastMessage.getSummary(context);
            }
        }
        // With neither a draft nor a message the summary is empty.
        if (lastMessage == null) {
            return "";
        } else {
            return lastMessage.getSummary(context);
        }
    }

    @Override
    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public long getUnreadCount() {
        if (conversation == null) {
            return 0;
        }
        return conversation.getUnreadMessageNum();
    }

    @Override
    public void markRead() {
        if (conversation != null) {
            conversation.setReadMessage();
        }
    }

    /**
     * 获取会话时间戳，草稿比最后一条消息新时取草稿的时间
     */
    @Override
    public long getTimestamp2() {
        // Uses the same choice as getLastMessage, so the time shown matches the summary shown;
        // with neither it is 0.
        if (conversation.hasDraft()) {
            if (lastMessage == null || lastMessage.getMessage().timestamp() < conversation.getDraft().getTimestamp()) {
                return conversation.getDraft().getTimestamp();
            } else {
                return lastMessage.getMessage().timestamp();
            }
        }
        if (lastMessage == null) {
            return 0;
        } else {
            return lastMessage.getMessage().timestamp();
        }
    }

    public TIMConversationType getConversationType() {
        return conversation.getType();
    }

    private String pendingSummary;

    public void setAvatarUrl(String pendingSummary) {
        this.pendingSummary = pendingSummary;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
