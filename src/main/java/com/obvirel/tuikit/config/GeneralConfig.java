package com.obvirel.tuikit.config;

/**
 * General settings of the kit: where it keeps its files.
 */
public class GeneralConfig {
    private String appCacheDir;

    public String getAppCacheDir() {
        return appCacheDir;
    }

    public void setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
    }
}
