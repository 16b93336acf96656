// Stand-in for the AMap location SDK (device positioning): how often and how a client locates.
package com.amap.api.location;

/**
 * Every setter only stores its value, and nothing in this class reads it back; in the SDK these
 * options configure how the client locates.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000;
    boolean needAddress = true;
    boolean mockEnable = true;
    long httpTimeOut = 30000;
    boolean locationCacheEnable = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }
}
