/*
 * Returns true unless Build.BRAND or Build.MANUFACTURER equals one of two listed brand strings,
 * ignoring case. When either field is null the check is skipped and true is returned.
 */
package gov.lanrario.lunzi.util;

import android.os.Build;

public class PhoneUtils {

    public static boolean showFingerPrint() {

        String br = Build.BRAND;
        String mf = Build.MANUFACTURER;
        boolean showFinger = true;

        if (br != null && mf != null) {

            boolean samsung = false;
            boolean meizu = false;

            if (br.compareToIgnoreCase("Samsung") == 0 || mf.compareToIgnoreCase("Samsung") == 0) {
                samsung = true;
            }
            if (br.compareToIgnoreCase("Meizu") == 0 || mf.compareToIgnoreCase("Meizu") == 0) {
                meizu = true;
            }
            if (samsung || meizu) {
                showFinger = false;
            }
        }

        return showFinger;
    }

}
