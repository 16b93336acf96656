package gov.lanrario.lunzi.util;

public class LanrarioIntegerUtils {

    /**
     * The value as int: a number as is, text parsed; 0 for null and for text that is not a
     * whole number.
     */
    public static int nullIntegerToEmpty(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
