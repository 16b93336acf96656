/*
 * Sends debug and error messages under the fixed tag "LogUtils"; a null message logs as "null".
 */
package gov.lanrario.lunzi.util;

import android.util.Log;

/**
 * Log helpers of the app screens.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
