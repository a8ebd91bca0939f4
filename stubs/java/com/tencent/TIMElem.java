// Stand-in for the Tencent IM SDK (TIM): a plain in-memory service with no network, under the names the app calls.
package com.tencent;

/**
 * One part of a message; the subclass tells its type.
 */
public abstract class TIMElem {
    public abstract TIMElemType getType();
}
