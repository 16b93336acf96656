// Stand-in for Huawei HMS Scan Kit (camera + native decoder, served only from Huawei's own repository): receives decoded codes.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
