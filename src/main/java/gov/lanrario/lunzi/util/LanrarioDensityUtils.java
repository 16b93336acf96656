/*
 * Converts dp to pixels and reads the screen width from the display metrics.
 */
package gov.lanrario.lunzi.util;

import android.app.Activity;
import android.content.Context;

public class LanrarioDensityUtils {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getXPixels(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
