// Stand-in for the Tencent IM SDK, v4 "TIM" API (native libImSDK + Tencent's IM server, not available here): one part of a message.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
