// Stand-in for the Tencent IM SDK (TIM): a plain in-memory service with no network, under the names the app calls.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/**
 * Unsent input kept with a conversation, stamped when made.
 */
public class TIMMessageDraft {
    private final List<TIMElem> elems = new ArrayList<>();
    private final long timestamp = System.currentTimeMillis() / 1000;

    public void addElem(TIMElem elem) {
        elems.add(elem);
    }

    public List<TIMElem> getElems() {
        return elems;
    }

    /**
     * Seconds since 1970.
     */
    public long getTimestamp() {
        return timestamp;
    }
}
