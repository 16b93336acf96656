/*
 * Wraps the app's default SharedPreferences in one lazily created instance with typed getters and
 * setters. Every call fetches the preferences from the application context anew; setters commit
 * synchronously and return whether the write succeeded, while RemoveKey applies in the background
 * and returns nothing. Getters without a default fall back to "", 0, 0f or false.
 */
package com.galvino.movingrescue.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galvino.movingrescue.MyApplication;

public class SpUtil {
    private static SpUtil mSpUtil;

    private SpUtil() {
    }

    public static SpUtil getInstance() {
        if (mSpUtil == null) {
            mSpUtil = new SpUtil();
        }
        return mSpUtil;
    }


    /**
     * Uses MyApplication.myApplication, so that must be set before any read or write.
     */
    protected SharedPreferences getMySharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.myApplication);
    }

    /**
     * A null key is ignored rather than passed to the editor.
     */
    public void RemoveKey(String key) {
        if (null != key) {
            getMySharedPreferences().edit().remove(key).apply();
        }
    }


    public boolean setString(String key, String value) {

        return getMySharedPreferences().edit().putString(key, value).commit();
    }

    public String getString(String key) {
        // A missing key yields an empty string.
        return getMySharedPreferences().getString(key, "");
    }

    public String getString(String key, String defValue) {
        return getMySharedPreferences().getString(key, defValue);
    }


    public boolean setInt(String key, Integer value) {
        return getMySharedPreferences().edit().putInt(key, value).commit();
    }

    public Integer getInt(String key) {
        return getMySharedPreferences().getInt(key, 0);
    }

    public Integer getInt(String key, Integer def) {
        return getMySharedPreferences().getInt(key, def);
    }

    public boolean setLong(String key, long value) {
        return getMySharedPreferences().edit().putLong(key, value).commit();
    }

    public boolean setFloat(String key, float value) {
        return getMySharedPreferences().edit().putFloat(key, value).commit();
    }

    public float getFloat(String key) {
        return getMySharedPreferences().getFloat(key, 0);
    }

    public long getLong(String key) {
        return getMySharedPreferences().getLong(key, 0);
    }

    public boolean setBool(String key, boolean b) {
        return getMySharedPreferences().edit().putBoolean(key, b).commit();
    }

    public boolean getBool(String key) {
        return getMySharedPreferences().getBoolean(key, false);
    }


    /**
     * Same result as getBool.
     */
    public boolean getBoolean(String key) {
        return getMySharedPreferences().getBoolean(key, false);
    }

    /**
     * Unlike getBoolean and getBool, a missing key reads as true.
     */
    public boolean getBoolean1(String key) {
        return getMySharedPreferences().getBoolean(key, true);
    }

    public boolean setBoolean(String key, boolean value) {
        return getMySharedPreferences().edit().putBoolean(key, value).commit();
    }

}
