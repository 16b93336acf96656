// Stand-in for Huawei ML Kit card capture (camera + OCR service, served only from Huawei's own repository): a Chinese ID card read by the capture.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.graphics.Bitmap;

public class MLCnIcrCaptureResult {
    public Bitmap cardBitmap;
    public String idNum;
    public String name;
}
