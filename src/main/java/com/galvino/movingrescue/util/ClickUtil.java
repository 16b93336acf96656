package com.galvino.movingrescue.util;

import gov.lanrario.lunzi.util.ToastUtils;


/**
 * Debounces clicks per view id: a second click on the same view within the given time is refused.
 */
public class ClickUtil {

    private static long sLastClickTime;
    private static int sLastClickId;

    /**
     * Returns true (and tells the user) when the view with this id was clicked less than
     * intervalMs ago; the caller then ignores the click.
     */
    public static boolean controlClickEvents(int intervalMs, int viewId) {
        boolean tooFast = isTooFast(intervalMs, viewId);
        if (tooFast) {
            ToastUtils.showShort("操作过于频繁，请稍后再试");
        }
        return tooFast;
    }

    /** As {@link #controlClickEvents} without the message. */
    public static boolean controlClickEventsNoTips(int intervalMs, int viewId) {
        return isTooFast(intervalMs, viewId);
    }

    private static synchronized boolean isTooFast(int intervalMs, int viewId) {
        long now = System.currentTimeMillis();
        if (viewId == sLastClickId && now - sLastClickTime < intervalMs) {
            return true;
        }
        sLastClickId = viewId;
        sLastClickTime = now;
        return false;
    }
}
