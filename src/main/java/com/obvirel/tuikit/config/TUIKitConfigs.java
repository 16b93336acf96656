package com.obvirel.tuikit.config;

/**
 * The kit's settings, given to TUIKit.init.
 */
public class TUIKitConfigs {
    private GeneralConfig generalConfig;

    public static TUIKitConfigs getConfigs() {
        return new TUIKitConfigs();
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }
}
