package gov.lanrario.lunzi.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import gov.lanrario.lunzi.App;

/**
 * The app's default SharedPreferences (the same store the app's SpUtil writes, e.g. the last
 * location). The Context arguments are not needed: the application context is used.
 */
public class SpUtilCommon {

    private static volatile SpUtilCommon instance;

    private SpUtilCommon() {
    }

    public static SpUtilCommon getInstance() {
        if (instance == null) {
            synchronized (SpUtilCommon.class) {
                if (instance == null) {
                    instance = new SpUtilCommon();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    private SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(App.mApplication);
    }

    /**
     * "" when nothing is stored.
     */
    public String getString(Context context, String key) {
        return sp().getString(key, "");
    }

    public void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * 0 when nothing is stored.
     */
    public float getFloat(Context context, String key) {
        return sp().getFloat(key, 0f);
    }

    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public void setLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
