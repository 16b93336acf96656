package com.obvirel.tuikit.base;

/**
 * Result of a kit operation: its data, or the module, code and message of the failure.
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
