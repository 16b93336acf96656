package gov.lanrario.lunzi.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Decoder {

    /**
     * The UTF-8 text that Base64 text stands for.
     */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
