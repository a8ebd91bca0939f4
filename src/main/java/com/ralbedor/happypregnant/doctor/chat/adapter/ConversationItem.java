/*
 * Base for one entry of a conversation list. Two entries are equal when they share conversationId
 * and conversationType, and they sort by getTimestamp2 with the newest first. Subclasses supply
 * the name, avatar, last message, unread count and timestamp, and how to open the conversation and
 * mark it read.
 */
package com.ralbedor.happypregnant.doctor.chat.adapter;

import android.content.Context;

import com.tencent.TIMConversationType;

public abstract class ConversationItem implements Comparable {

    protected String conversationId;
    protected TIMConversationType conversationType;
    protected String title;

    public String getConversationId() {
        return conversationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConversationItem o1 = (ConversationItem) o;
        // conversationId must be set before this runs; the class check means two different
        // subclasses never compare equal.
        return conversationId.equals(o1.conversationId) && conversationType == o1.conversationType;
    }

    @Override
    public int hashCode() {
        int result = conversationId.hashCode();
        result = 31 * result + conversationType.hashCode();
        return result;
    }

    @Override
    public int compareTo(Object o) {
        if (o instanceof ConversationItem) {
            // The operands are reversed: with this at 100 and o at 200, diff is 100 and 1 is
            // returned, so this sorts after o and larger timestamps come first.
            long diff = ((ConversationItem) o).getTimestamp2() - this.getTimestamp2();
            if (diff > 0) {
                return 1;
            } else if (diff < 0) {
                return -1;
            } else {
                return 0;
            }
        } else {
            // Any other type can't be ordered against a conversation.
            throw new ClassCastException();
        }
    }

    public abstract void open(Context context);

    public abstract String getName();

    public abstract String getAvatarUrl();

    public abstract String getLastMessage();

    public abstract long getUnreadCount();

    public abstract long getTimestamp2();

    public abstract void markRead();
}
