// Stand-in for the Tencent IM SDK, v4 "TIM" API (native libImSDK + Tencent's IM server, not available here): outcome of an operation.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
