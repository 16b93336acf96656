package gov.lanrario.lunzi.util;

import android.util.Log;

/**
 * Log helpers of the base layer (tag "Lanrario" unless one is given).
 */
public class LanrarioLogUtils {

    private static final String TAG = "Lanrario";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
