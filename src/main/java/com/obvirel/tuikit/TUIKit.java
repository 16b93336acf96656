/*
 * Keeps the chat kit's process-wide settings in static fields set by init, and forwards login and
 * logout to the IM SDK's TIMManager, turning the login result into an IUIKitCallBack.
 * getAppContext and getConfigs return null until init has run.
 */
package com.obvirel.tuikit;

import android.content.Context;

import com.obvirel.tuikit.base.IUIKitCallBack;
import com.obvirel.tuikit.config.TUIKitConfigs;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * Entry of the chat kit: init once with the application's context and settings, then log in and
 * out of the IM service.
 */
public class TUIKit {
    private static Context sAppContext;
    private static TUIKitConfigs sConfigs;
    private static int sSdkAppId;

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        // Only the application context is kept, so the static field holds no Activity.
        sAppContext = context.getApplicationContext();
        sSdkAppId = sdkAppId;
        sConfigs = configs;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    // Failures are reported under the module name "TUIKit"; success carries null
                    // data.
                    callBack.onError("TUIKit", code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }
        });
    }

    public static void logout(TIMCallBack callBack) {
        // The caller's TIMCallBack is handed to the SDK as is, with no wrapping.
        TIMManager.getInstance().logout(callBack);
    }
}
