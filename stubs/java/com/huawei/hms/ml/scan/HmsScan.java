// Stand-in for Huawei HMS Scan Kit (camera + native decoder, served only from Huawei's own repository): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {
    /** All code formats (the app also passes 0 for the same meaning). */
    public static final int ALL_SCAN_TYPE = 0;

    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
