/*
 * Seeds one unpaid order for the store owner, opens it from the tyre-order list and checks its
 * detail. The detail must show the order number, the goods title, a running payment countdown and
 * a pay button, and no follow-up review.
 */
package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 77: an unpaid tyre order opened from the list shows its number, goods and payment countdown. */
@RunWith(RobolectricTestRunner.class)
public class TyreOrderDetailTest {

    @Test
    public void showsTheOrderWithItsPaymentCountdown() {
        // Tests share one backend, so the user's earlier orders and trades are removed, leaving
        // the seeded order as the first row.
        TyreShopUser.noOrders();
        TyreShopUser.order("T20261202001", "WAIT_PAY", 102, 2);
        Screens app = TyreShopUser.atTyreOrders();
        app.waitShown("订单编号:T20261202001");
        app.tap("ry_item");
        app.await("TyreOrderDetailActivity");
        app.waitFor("order number", () -> "T20261202001".equals(app.text("tv_sn")));
        app.waitShown("普利司通 225/45R17 94W potenza");
        // The time before the suffix changes as the countdown runs, so only the fixed ending is
        // matched.
        app.waitFor("payment countdown", () -> app.text("tv_order_time").endsWith("后自动取消订单"));
        assertTrue(app.find("tv_pay") != null);
        assertNull("an unpaid order offers no follow-up review", app.find("tv_add_evaluate"));
    }
}
