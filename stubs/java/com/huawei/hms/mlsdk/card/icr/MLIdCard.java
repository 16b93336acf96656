// Stand-in for Huawei ML Kit card analysis (on-device/remote OCR, served only from Huawei's own repository): an ID card found in an image.
package com.huawei.hms.mlsdk.card.icr;

public class MLIdCard {
    private final String idNum;

    public MLIdCard(String idNum) {
        this.idNum = idNum;
    }

    public String getIdNum() {
        return idNum;
    }
}
