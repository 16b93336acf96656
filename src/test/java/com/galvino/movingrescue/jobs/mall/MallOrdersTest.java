/*
 * Runs two tests on the mall order list under the tall-screen qualifiers, so that rows lay out
 * without scrolling. The first cancels unpaid order 601 and then confirms receipt of shipped order
 * 602. It checks both the stored statuses and the counts in the five state-tab titles. The second
 * checks that a tab tapped after the cashier's switch back to the first tab still loads its
 * orders.
 */
package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.galvino.movingrescue.Screens;
import com.google.android.material.tabs.TabLayout;

import gov.lanrario.lunzi.util.IUpdateViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 199: Mine › mall orders: cancel an unpaid order, then confirm receipt of a shipped one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class MallOrdersTest {

    @Test
    public void cancelsUnpaidAndReceivesShipped() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("商城订单");
        app.tap("ll_mine_order");
        // ARouter's "/activity/order" opens the order list on its tab 3.
        assertEquals(3, app.await("OrderActivity").getIntent().getIntExtra("position", 0));
        app.waitShown("等待付款");
        app.waitShown("陶瓷刹车片 前轮");

        // tv_cancel opens the cancel step and tv_sure confirms it.
        app.tap("tv_cancel");
        app.tap("tv_sure");
        app.waitFor("the order cancelled", () -> "CANCELED".equals(MallApp.record("mallOrders", "id", "601").get("status").getAsString()));
        // The stored cancelReason must be 1.
        assertEquals(1, MallApp.record("mallOrders", "id", "601").get("cancelReason").getAsInt());

        // The tab bar is found once and reused, because its tab titles are rewritten in place as
        // counts change.
        TabLayout tabs = stateTabs(app.top().getWindow().getDecorView());
        // With no unpaid order left, the first tab's title loses its count suffix and reads only
        // 待付款.
        app.waitFor("no unpaid order left on its tab", () -> "待付款".equals(String.valueOf(tabs.getTabAt(0).getText())));
        // Index 2 is the awaiting-receipt tab, which counts the single shipped order.
        assertEquals("待收货(1)", String.valueOf(tabs.getTabAt(2).getText()));
        tabs.getTabAt(2).view.performClick();
        app.idle();
        app.waitShown("等待收货");
        // tv_sure is tapped twice, as confirming receipt takes a second confirming tap.
        app.tap("tv_sure");
        app.tap("tv_sure");
        app.waitFor("the receipt stored", () -> "RECEIVED".equals(MallApp.record("mallOrders", "id", "602").get("status").getAsString()));
        // The received order moves into the count of the tab at index 3.
        app.waitFor("the received count on its tab", () -> "待评价(1)".equals(String.valueOf(tabs.getTabAt(3).getText())));
    }

    @Test
    public void aTabTappedAfterTheCashierSwitchedBackLoadsItsOrders() {
        Screens app = MallApp.loggedIn();
        MallApp.toMallOrders(app);
        app.waitShown("等待付款");
        TabLayout tabs = stateTabs(app.top().getWindow().getDecorView());
        tabs.getTabAt(2).view.performClick();
        app.idle();
        app.waitShown("等待收货");
        // After a payment the cashier (PayActivity) turns the list back to its first tab.
        IUpdateViewManager.getInstance().notifyIUpdateView("shangchengorderlist", 0);
        // The list must be back on its first tab's unpaid orders before the third tab is tapped
        // again.
        app.waitShown("等待付款");
        // Tapping the same tab again must load its orders once more, or 等待收货 never shows.
        tabs.getTabAt(2).view.performClick();
        app.idle();
        app.waitShown("等待收货");
    }

    /** The order-state tabs (待付款 … 全部) of the mall order list. */
    private static TabLayout stateTabs(View v) {
        // The state tabs are recognised as the TabLayout with exactly five tabs; the search is
        // depth-first and returns the first match, or null.
        if (v instanceof TabLayout && ((TabLayout) v).getTabCount() == 5) {
            return (TabLayout) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TabLayout found = stateTabs(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
