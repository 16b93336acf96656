package com.obvirel.tuikit.helper;

import android.content.Context;

import com.obvirel.tuikit.config.GeneralConfig;
import com.obvirel.tuikit.config.TUIKitConfigs;

/**
 * Builds the app's kit settings: files under the app's own files folder.
 */
public class ConfigHelper {

    public TUIKitConfigs getConfigs(Context context) {
        GeneralConfig config = new GeneralConfig();
        config.setAppCacheDir(context.getFilesDir().getPath());
        return TUIKitConfigs.getConfigs().setGeneralConfig(config);
    }
}
