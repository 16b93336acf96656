package com.galvino.movingrescue.zxing.tool;

import android.content.Context;
import android.os.Vibrator;

/**
 * description: 简单封装Vibrator
 */
public class RxVibrateTool {
    /**
     * Holds the last Vibrator fetched so vibrateStop can cancel it; null until a vibrate method
     * has run.
     */
    private static Vibrator vibrator;

    /**
     * 一次性振动
     *
     * @param milliseconds 振动毫秒数
     */
    public static void vibrateOnce(Context context, int milliseconds) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Milliseconds; RxBeepTool passes 200.
        vibrator.vibrate(milliseconds);
    }

    /**
     * 复杂振动
     *
     * @param pattern 停止 开启 停止 开启
     * @param repeat  重复起始下标，-1则不重复
     */
    public static void vibrateComplicated(Context context, long[] pattern, int repeat) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // When repeat is 0 or more the pattern loops until vibrateStop cancels it.
        vibrator.vibrate(pattern, repeat);
    }

    /**
     * 取消震动
     */
    public static void vibrateStop() {
        //如果vibrator不为空 那么停止震动
        if (vibrator != null) vibrator.cancel();
    }
}
