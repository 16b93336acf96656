/*
 * Puts two store orders in state WAIT, logs in as the store and expects the badge on the main
 * screen's third bottom tab to read 2. The navigation bar does not expose that badge, so badge
 * uses find to walk the view tree to the MaskNavigationBar and reads its private mPointViews list
 * by reflection. Both helpers return null until the bar and its points exist, which lets waitFor
 * keep polling.
 */
package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvino.movingrescue.Screens;
import com.obvirel.bottomnavi.MaskNavigationBar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 50: at start the orders tab carries the count of orders waiting for the user, from the server's orders. */
@RunWith(RobolectricTestRunner.class)
public class WaitingOrderBadgeTest {

    @Test
    public void storeSeesItsOrdersWaitingForACar() {
        // Two of the store's orders wait for a car (9002 as seeded, 9005 put back to waiting).
        Screens app = loggedInWithWaiting();
        // A badge that exists but is not VISIBLE counts as not ready, so the wait lasts until it
        // shows.
        TextView badge = app.waitFor("the orders tab badge", () -> {
            TextView point = badge(app);
            return point != null && point.getVisibility() == View.VISIBLE ? point : null;
        });
        assertEquals("2", badge.getText().toString());
    }

    private static Screens loggedInWithWaiting() {
        // The seed is reset first and only 9005 is changed afterwards, so exactly 9002 and 9005
        // wait and the count is 2.
        OrderDesk.resetSeed();
        OrderDesk.record("rescueOrders", "orderId", 9005).addProperty("state", "WAIT");
        OrderDesk.freshClickGuard();
        // The app starts only after the data is changed, because the badge count is read at start.
        Screens app = new Screens();
        OrderDesk.atTheStore(app);
        app.startAtLoginScreen();
        app.loginWithPassword(OrderDesk.STORE, "123456");
        app.await("MainActivity");
        return app;
    }

    /** The badge of the third tab (订单) of the main screen's bottom bar. */
    @SuppressWarnings("unchecked")
    private static TextView badge(Screens app) {
        MaskNavigationBar bar = find(app.top().getWindow().getDecorView());
        if (bar == null) {
            return null;
        }
        try {
            // If the library renames this field, the lookup fails as an IllegalStateException
            // rather than as a null that would only let the wait time out.
            java.lang.reflect.Field f = MaskNavigationBar.class.getDeclaredField("mPointViews");
            f.setAccessible(true);
            List<TextView> points = (List<TextView>) f.get(bar);
            // Index 2 is the third tab; a list of two or fewer points gives null, which the wait
            // treats as not ready.
            return points.size() > 2 ? points.get(2) : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first search that returns the first MaskNavigationBar in the tree, or null when there
     * is none.
     */
    private static MaskNavigationBar find(View v) {
        if (v instanceof MaskNavigationBar) {
            return (MaskNavigationBar) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                MaskNavigationBar found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
