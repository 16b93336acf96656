package com.obvirel.media.bluetooth.scan;

/**
 * Rules for a scan; built with Builder.
 */
public class BleScanRuleConfig {
    public static final long DEFAULT_SCAN_TIME = 10000;

    private long mScanTimeOut = DEFAULT_SCAN_TIME;

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {
        private long mScanTimeOut = DEFAULT_SCAN_TIME;

        /**
         * How long a scan runs before it stops by itself, in ms.
         */
        public Builder setScanTimeOut(long timeOut) {
            mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mScanTimeOut = mScanTimeOut;
            return config;
        }
    }
}
