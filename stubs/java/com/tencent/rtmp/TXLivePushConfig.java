// Stand-in for the pusher settings of the Tencent live SDK (defaults only).
package com.tencent.rtmp;

public class TXLivePushConfig {
}
