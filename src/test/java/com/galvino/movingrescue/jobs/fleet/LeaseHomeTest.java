/*
 * Checks what the lease tab of the main screen shows. The test waits for the quick icons, the
 * unread reminder count and the work-order tile. It then plays the Flutter side syncing a disposal
 * count and waits until that number is visible as a badge on the matching grid cell. rowWith finds
 * a grid cell by its title text so the badge is read from the right cell.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 178: Main › 租赁 shows the station's icons, its unread reminder count and open work orders; when the
 * asset-disposal Flutter page syncs its count, the 资产处置 icon shows it as a badge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class LeaseHomeTest {

    @Test
    public void leaseHomeShowsIconsCountsAndSyncedBadge() {
        Screens app = FleetUser.atLeaseHome();
        // Both icons must show before the counts are checked, since they come from the same
        // station data.
        app.waitShown("风险处理");
        app.waitShown("快速接车");
        // The count is compared as text and polled, because it is filled in after the station's
        // reminders load.
        app.waitFor("2 unread reminders", () -> "2".equals(String.valueOf(((TextView) FleetUser.inLease(app, "tv_home_message_count")).getText())));
        // The result is discarded; the call serves only as a lookup of the work-order tile.
        FleetUser.inLease(app, "rl_lease_wait_orders");

        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        // Sends the channel message that syncs a count: the key names the disposal counter and 3
        // is the value the badge must show.
        dart.send("syncCount", "rentAssetDisposalCount", 3);
        // Returns null, and so keeps waiting, until the 资产处置 cell exists and its count view is
        // visible, since a hidden badge may still hold stale text.
        TextView badge = app.waitFor("the 资产处置 badge", () -> {
            View row = rowWith(FleetUser.inLease(app, "gv_lease_quick"), "资产处置");
            TextView count = row == null ? null : (TextView) row.findViewById(R.id.tv_pending_count);
            return count != null && count.getVisibility() == View.VISIBLE ? count : null;
        });
        assertEquals("3", String.valueOf(badge.getText()));
    }

    /**
     * Looks only at the grid's direct children and returns the first whose title view reads
     * exactly the given name; it returns null if the grid is not a ViewGroup or nothing matches.
     */
    static View rowWith(View grid, String name) {
        if (!(grid instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup g = (android.view.ViewGroup) grid;
        for (int i = 0; i < g.getChildCount(); i++) {
            View title = g.getChildAt(i).findViewById(R.id.iv_home_navigation_title);
            if (title instanceof TextView && name.equals(String.valueOf(((TextView) title).getText()))) {
                return g.getChildAt(i);
            }
        }
        return null;
    }
}
