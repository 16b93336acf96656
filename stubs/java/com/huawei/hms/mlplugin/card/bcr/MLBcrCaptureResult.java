// Stand-in for Huawei ML Kit card capture (camera + OCR service, served only from Huawei's own repository): a bank card read by the capture.
package com.huawei.hms.mlplugin.card.bcr;

import android.graphics.Bitmap;

public class MLBcrCaptureResult {
    private final String issuer;
    private final String number;
    private final Bitmap originalBitmap;

    public MLBcrCaptureResult(String issuer, String number, Bitmap originalBitmap) {
        this.issuer = issuer;
        this.number = number;
        this.originalBitmap = originalBitmap;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getNumber() {
        return number;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }
}
