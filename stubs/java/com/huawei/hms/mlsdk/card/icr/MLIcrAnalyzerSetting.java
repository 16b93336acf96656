// Stand-in for Huawei ML Kit card analysis (on-device/remote OCR, served only from Huawei's own repository): which side of the ID card is analysed.
package com.huawei.hms.mlsdk.card.icr;

public class MLIcrAnalyzerSetting {
    final String sideType;

    MLIcrAnalyzerSetting(String sideType) {
        this.sideType = sideType;
    }

    public static class Factory {
        private String sideType = "FRONT";

        public Factory setSideType(String sideType) {
            this.sideType = sideType;
            return this;
        }

        public MLIcrAnalyzerSetting create() {
            return new MLIcrAnalyzerSetting(sideType);
        }
    }
}
