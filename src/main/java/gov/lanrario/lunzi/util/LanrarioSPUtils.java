/*
 * Wraps one private preferences file, reached through the application context so every caller
 * shares the same file whatever Context it passes. put writes with apply() and removes the key on
 * null, and get returns Object, which callers cast to the type of their default.
 */
package gov.lanrario.lunzi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed SharedPreferences access: put stores a String, Boolean, Integer, Long or Float under its
 * own type (anything else as its text); get reads with the type of the default given.
 */
public class LanrarioSPUtils {

    private static final String FILE_NAME = "lanrario_sp";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // A null value deletes the key, so a later get returns the caller's default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply() saves to disk in the background, but a get made right after already sees the new
        // value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        // The default's type picks the getter; a key stored under another type makes it throw
        // ClassCastException, as get(ctx, k, 0) after put(ctx, k, "5").
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A String default, a null default or one of another type all read the key as a string.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
