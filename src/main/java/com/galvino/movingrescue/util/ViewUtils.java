/*
 * Turns nullable numbers into display text, with "--" standing for null. Every decimal result goes
 * through twoDecimals, which rounds half up to two places and also gives "--" for NaN or infinity.
 * setBusinessDataPercentStyle uses the same rounding to set both the text and the colour of a
 * TextView from the sign of a percentage. All members are static and share no state.
 */
package com.galvino.movingrescue.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Texts of the business data screens: missing numbers show as "--", percentages get a sign and a
 * colour (rise red, fall green, flat grey).
 */
public class ViewUtils {

    private static final String EMPTY = "--";

    public static String judgeIntegerDataNullable(int value) {
        return String.valueOf(value);
    }

    public static String judgeIntegerDataNullable(Integer value) {
        return value == null ? EMPTY : String.valueOf(value);
    }

    /**
     * Null gives "--". Any Number is cut to its long value, so 3.9 shows "3". Any other object
     * shows its toString.
     */
    public static String judgeIntegerDataNullable(Object value) {
        if (value == null) {
            return EMPTY;
        }
        if (value instanceof Number) {
            return String.valueOf(((Number) value).longValue());
        }
        return value.toString();
    }

    public static String judgeDoubleDataNullable(double value) {
        return twoDecimals(value);
    }

    public static String judgeDoubleDataNullable(Number value) {
        return value == null ? EMPTY : twoDecimals(value.doubleValue());
    }

    public static String judgeDoubleDataNullableToString(Double value) {
        return value == null ? EMPTY : twoDecimals(value);
    }

    /** percent is a ratio in percent units, e.g. 12.5 shows "+12.50%". */
    public static void setBusinessDataPercentStyle(Context context, TextView textView, double percent) {
        if (textView == null) {
            return;
        }
        // The sign is tested before rounding, so 0.004 shows "+0.00%" in the rise colour and
        // -0.004 shows "0.00%" in the fall colour. NaN fails both tests and shows grey "0.00%".
        if (percent > 0) {
            textView.setText("+" + twoDecimals(percent) + "%");
            textView.setTextColor(Color.parseColor("#F5222D"));
        } else if (percent < 0) {
            textView.setText(twoDecimals(percent) + "%");
            textView.setTextColor(Color.parseColor("#52C41A"));
        } else {
            textView.setText("0.00%");
            textView.setTextColor(Color.parseColor("#999999"));
        }
    }

    private static String twoDecimals(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return EMPTY;
        }
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 becomes
        // "2.68". toPlainString avoids exponent form, so 1e10 shows "10000000000.00".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
