package gov.lanrario.lunzi.util;

import android.util.Base64;

public class Base64Util {

    /**
     * The bytes of Base64 text, such as an image; a "data:...;base64," prefix is skipped.
     */
    public static byte[] generateByte(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf("base64,");
        if (comma >= 0) {
            base64 = base64.substring(comma + "base64,".length());
        }
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
