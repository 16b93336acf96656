// Stand-in for Huawei HMS Scan Kit (camera + native decoder, served only from Huawei's own repository): told when the torch button should show.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
