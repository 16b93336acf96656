package gov.lanrario.lunzi.util;

import java.util.regex.Pattern;

/**
 * Text helpers; every method takes any value and reads it through toString().
 */
public class LanrarioStringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PASSWORD = Pattern.compile("^\\S{6,15}$");

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isBlank(Object value) {
        return value == null || value.toString().trim().length() == 0;
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(Object value) {
        return value == null || value.toString().length() == 0;
    }

    /**
     * The value as text; "" for null.
     */
    public static String nullStrToEmpty(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * The value as text; "--" when there is none to show.
     */
    public static String emptyTostr(Object value) {
        return isBlank(value) ? "--" : value.toString();
    }

    /**
     * The value as text; "" for null and for zero.
     */
    public static String zeroStrToEmpty(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Number && ((Number) value).doubleValue() == 0) {
            return "";
        }
        String text = value.toString();
        return "0".equals(text) ? "" : text;
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isMobilePhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * 6 to 15 digits, letters or symbols, no spaces.
     */
    public static boolean isPasswrod(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
