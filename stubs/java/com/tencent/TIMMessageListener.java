// Stand-in for the Tencent IM SDK (TIM): a plain in-memory service with no network, under the names the app calls.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    /**
     * Returning true stops the messages from reaching the listeners added after this one.
     */
    boolean onNewMessages(List<TIMMessage> msgs);
}
