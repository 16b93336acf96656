// Stand-in for Umeng push (a remote push service): the outcome of an alias operation.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
