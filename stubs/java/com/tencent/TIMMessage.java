// Stand-in for the Tencent IM SDK (TIM): a plain in-memory service with no network, under the names the app calls.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/**
 * A message made of elements. Conversation, sender and status are filled in when it is sent or
 * received.
 */
public class TIMMessage {
    private static long nextUniqueId = 1;

    private final List<TIMElem> elems = new ArrayList<>();
    private final long uniqueId;
    TIMConversation conversation;
    String sender = "";
    boolean self = true;
    long timestamp;
    TIMMessageStatus status = TIMMessageStatus.Sending;

    public TIMMessage() {
        synchronized (TIMMessage.class) {
            uniqueId = nextUniqueId++;
        }
        timestamp = System.currentTimeMillis() / 1000;
    }

    /**
     * Returns 0 when the element was added.
     */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public long getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * Seconds since 1970.
     */
    public long timestamp() {
        return timestamp;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public TIMMessageStatus status() {
        return status;
    }

    public TIMUserProfile getSenderProfile() {
        return TIMFriendshipManager.getInstance().profile(sender);
    }
}
