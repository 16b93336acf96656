/*
 * Thin wrappers over android.util.Log that pass each message through String.valueOf, so null
 * prints as "null"; only e(tag, msg) sets its own tag.
 */
package com.obvirel.media.camera.util;

import android.util.Log;

/**
 * Logging under one default tag.
 */
public class LogUtil {
    private static final String DEFAULT_TAG = "obvirel";

    public static void d(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
