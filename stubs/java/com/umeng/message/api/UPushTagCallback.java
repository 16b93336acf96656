// Stand-in for Umeng push (a remote push service): the outcome of a tag operation.
package com.umeng.message.api;

public interface UPushTagCallback<T> {
    void onMessage(boolean isSuccess, T result);
}
