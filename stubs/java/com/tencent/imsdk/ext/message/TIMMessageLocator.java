// Stand-in for the Tencent IM SDK, v4 "TIM" API (native libImSDK + Tencent's IM server, not
// available here): identifies a message (e.g. one that was revoked) by its random number.
package com.tencent.imsdk.ext.message;

public class TIMMessageLocator {
    private final long rand;

    public TIMMessageLocator(long rand) {
        this.rand = rand;
    }

    public long getRand() {
        return rand;
    }
}
