// Stand-in for the Tencent IM SDK (TIM): a plain in-memory service with no network, under the names the app calls.
package com.tencent;

public class TIMOfflinePushSettings {
    public void setEnabled(boolean enabled) {
    }
}
