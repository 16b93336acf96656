// Stand-in for the agoo callback bundled with Umeng push (not served with Umeng's AAR API here):
// the app uses it as its own success/failure callback.
package org.android.agoo.common;

public interface CallBack {
    void onSuccess();

    void onFailure(String code, String msg);
}
