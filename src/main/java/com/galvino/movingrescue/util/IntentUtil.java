/*
 * Builds explicit intents for a screen class and starts them. starActivity works from any Context;
 * the push methods work from an activity and go through start, which chooses a plain start or a
 * start for a result. putExtra maps an Object onto the typed Intent.putExtra overload.
 */
package com.galvino.movingrescue.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * Starts screens. A request code of -1 (or less) starts the screen plainly; any other code starts
 * it for a result. Extras are put by their runtime type, so the target reads them with the
 * matching getXxxExtra.
 */
public class IntentUtil {

    public static void starActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // The platform refuses to start an activity from a non-activity context without
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void push(Activity activity, Class<?> cls, int requestCode) {
        start(activity, new Intent(activity, cls), requestCode);
    }

    public static void pushExtra(Activity activity, Class<?> cls, String key, Object value, int requestCode) {
        Intent intent = new Intent(activity, cls);
        putExtra(intent, key, value);
        start(activity, intent, requestCode);
    }

    public static void pushExtraStr(Activity activity, Class<?> cls, String key, String value, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        start(activity, intent, requestCode);
    }

    /**
     * A null map starts the screen with no extras.
     */
    public static void pushExtraMap(Activity activity, Class<?> cls, Map<String, Object> map, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                putExtra(intent, entry.getKey(), entry.getValue());
            }
        }
        start(activity, intent, requestCode);
    }

    /**
     * Always a plain start; there is no request code here.
     */
    public static void startExtraActivity(Activity activity, Class<?> cls, String key, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        // 0 counts as a request code, so only negative values start plainly.
        if (requestCode < 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value == null) {
            // The cast picks the String overload, so the target reads null through getStringExtra.
            intent.putExtra(key, (String) null);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(key, (CharSequence) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else {
            // Anything else travels as its toString() text.
            intent.putExtra(key, value.toString());
        }
    }
}
