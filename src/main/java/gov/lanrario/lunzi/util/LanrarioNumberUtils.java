/*
 * Formats Double and Float values as plain decimal text without trailing zeros, or "" for null.
 */
package gov.lanrario.lunzi.util;

import java.math.BigDecimal;

public class LanrarioNumberUtils {

    /**
     * The number without trailing zeros ("12.50" gives "12.5", "3.0" gives "3"); "" for null.
     */
    public static String doubleChange(Double value) {
        if (value == null) {
            return "";
        }
        // toPlainString avoids exponent form: 100.0 strips to 1E+2 but prints as "100".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String floatChange(Float value) {
        if (value == null) {
            return "";
        }
        // Going through Float.toString keeps the short form, so 0.1f gives "0.1" and not its long
        // binary expansion.
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }
}
