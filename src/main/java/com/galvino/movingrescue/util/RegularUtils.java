package com.galvino.movingrescue.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

import gov.lanrario.lunzi.util.ToastUtils;

/**
 * Format checks of the VTIS and fleet screens. A failed check tells the user why; callers just
 * stop.
 */
public class RegularUtils {

    /** Mainland plate: province, letter, then 5 (ordinary) or 6 (new energy) letters/digits. */
    private static final Pattern CAR_LICENSE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");
    /** VTIS terminal code. */
    private static final Pattern TERMINAL_CODE = Pattern.compile("^[A-Za-z0-9]{6,32}$");
    /** TPMS sensor id: hexadecimal. */
    private static final Pattern SENSOR = Pattern.compile("^[0-9A-Fa-f]{6,16}$");
    /** Tyre number printed on the tyre / its code label. */
    private static final Pattern TYRE_CODE = Pattern.compile("^[A-Za-z0-9]{6,32}$");

    public static boolean checkCarLicense(String license) {
        return check(CAR_LICENSE, license, "车牌号格式不正确");
    }

    public static boolean checkCode(String code) {
        return check(TERMINAL_CODE, code, "终端编码格式不正确");
    }

    public static boolean checkSensor(String sensor) {
        return check(SENSOR, sensor, "传感器编码格式不正确");
    }

    public static boolean checkTyreCode(String tyreCode) {
        return check(TYRE_CODE, tyreCode, "轮胎编码格式不正确");
    }

    private static boolean check(Pattern pattern, String value, String message) {
        if (!TextUtils.isEmpty(value) && pattern.matcher(value.trim()).matches()) {
            return true;
        }
        ToastUtils.showShort(message);
        return false;
    }
}
