package com.obvirel.media.player.liveplayer.utils;

import android.content.Context;

import java.util.Locale;

/**
 * Small helpers of the live-player screens.
 */
public class Util {

    /**
     * Label of a room status: LIVING, WAIT_LIVE, FINISHED.
     */
    public static CharSequence changeStatus(String status) {
        if ("LIVING".equals(status)) {
            return "直播中";
        } else if ("WAIT_LIVE".equals(status)) {
            return "待开播";
        } else if ("FINISHED".equals(status)) {
            return "已结束";
        }
        return notNullString(status);
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A length in seconds as H:MM:SS, or MM:SS under an hour.
     */
    public static String getTimeString(long seconds) {
        long s = Math.max(seconds, 0);
        long hours = s / 3600;
        long minutes = (s % 3600) / 60;
        long rest = s % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty() && !"null".equals(text);
    }

    public static String notNullString(String text) {
        return text == null ? "" : text;
    }
}
