// Stand-in for the Tencent IM SDK, v4 "TIM" API (native libImSDK + Tencent's IM server, not available here): one-to-one or group conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
