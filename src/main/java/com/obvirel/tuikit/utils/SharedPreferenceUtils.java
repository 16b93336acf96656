/*
 * A helper that stores one string setting in given preferences.
 */
package com.obvirel.tuikit.utils;

import android.content.SharedPreferences;

/**
 * Writes kit settings.
 */
public class SharedPreferenceUtils {

    public static void putData(SharedPreferences preferences, String key, String value) {
        // apply writes to disk asynchronously, while the new value is visible to readers at once.
        preferences.edit().putString(key, value).apply();
    }
}
