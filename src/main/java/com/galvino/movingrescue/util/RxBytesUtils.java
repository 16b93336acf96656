/*
 * Reports the bytes this app's uid has received and sent since the previous call, in whole
 * kilobytes. The baseline is kept in two static counters shared by every caller. The first
 * supported call only records the baseline and reports "0KB" for both.
 */
package com.galvino.movingrescue.util;

import android.app.Activity;
import android.net.TrafficStats;

/**
 * Network traffic of this app since the previous call (TrafficStats of the app's uid).
 */
public class RxBytesUtils {

    /**
     * -1 means no baseline yet.
     */
    private static long sLastRx = -1;
    private static long sLastTx = -1;

    /** Null when the platform does not count traffic per uid. */
    public static FlowInfo getCurrentFlowInfo(Activity activity) {
        if (activity == null) {
            return null;
        }
        int uid = activity.getApplicationInfo().uid;
        long rx = TrafficStats.getUidRxBytes(uid);
        long tx = TrafficStats.getUidTxBytes(uid);
        // Checked before the baseline is touched, so an unsupported reading leaves the previous
        // values.
        if (rx == TrafficStats.UNSUPPORTED || tx == TrafficStats.UNSUPPORTED) {
            return null;
        }
        // Example: last 29520, now 50000 gives 20480 bytes, which is "20KB". Integer division
        // drops any remainder under 1 KB.
        long downBytes = sLastRx < 0 ? 0 : rx - sLastRx;
        long upBytes = sLastTx < 0 ? 0 : tx - sLastTx;
        sLastRx = rx;
        sLastTx = tx;
        return new FlowInfo(downBytes / 1024 + "KB", upBytes / 1024 + "KB");
    }

    public static class FlowInfo {
        private final String downKb;
        private final String upKb;

        public FlowInfo(String downKb, String upKb) {
            this.downKb = downKb;
            this.upKb = upKb;
        }

        public String getDownKb() {
            return downKb;
        }

        public String getUpKb() {
            return upKb;
        }
    }
}
