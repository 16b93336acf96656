// Stand-in for Huawei ML Kit card capture (camera + OCR service, served only from Huawei's own repository): how a bank card is captured.
package com.huawei.hms.mlplugin.card.bcr;

public class MLBcrCaptureConfig {
    final int orientation;
    final int resultType;

    MLBcrCaptureConfig(int orientation, int resultType) {
        this.orientation = orientation;
        this.resultType = resultType;
    }

    public static class Factory {
        private int orientation;
        private int resultType;

        public Factory setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Factory setResultType(int resultType) {
            this.resultType = resultType;
            return this;
        }

        public MLBcrCaptureConfig create() {
            return new MLBcrCaptureConfig(orientation, resultType);
        }
    }
}
