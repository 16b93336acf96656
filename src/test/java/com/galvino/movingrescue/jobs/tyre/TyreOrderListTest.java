package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 76: 我的 › 轮胎订单 lists the tyre orders by status, with the count of each status on its tab. */
@RunWith(RobolectricTestRunner.class)
public class TyreOrderListTest {

    @Test
    public void listsOrdersUnderTheirStatusTabs() {
        TyreShopUser.noOrders();
        TyreShopUser.order("T20261201001", "WAIT_PAY", 102, 1);
        TyreShopUser.order("T20261201002", "WAIT_SEND", 101, 2);
        TyreShopUser.order("T20261201003", "WAIT_SEND", 103, 4);
        Screens app = TyreShopUser.loggedIn();
        // The order card of the Mine tab opens the order screen on its tyre-order page.
        app.top().startActivity(new Intent(app.top(), OrderActivity.class).putExtra("position", 2));
        app.idle();
        app.await("OrderActivity");
        app.waitShown("待付款(1)");
        app.waitShown("订单编号:T20261201001");
        // The pager builds the next tab's page beside this one, off the screen.
        View other = app.find("订单编号:T20261201002");
        assertTrue(other == null || !other.getGlobalVisibleRect(new android.graphics.Rect()));
        app.tap("待发货(2)");
        app.waitShown("订单编号:T20261201003");
        // An order shipped meanwhile: 待收货 refreshes its count when shown and lists the order once,
        // however often the page loads while it comes into view.
        TyreShopUser.order("T20261201004", "WAIT_CONFIRM", 101, 1);
        app.tap("待收货(0)");
        app.waitShown("待收货(1)");
        View row = app.waitShown("订单编号:T20261201004");
        app.quiet();
        while (!(row instanceof ListView)) {
            row = (View) row.getParent();
        }
        assertEquals(1, ((ListView) row).getAdapter().getCount());
    }

    /** Job 76: the Mine tab's 轮胎订单 card counts each status, 待评价 the finished orders not yet reviewed. */
    @Test
    public void mineOrderCardCountsEachStatus() {
        JsonArray orders = Screens.backend().table("tyreOrders");
        JsonArray kept = Screens.backend().where("tyreOrders", "userId", TyreShopUser.USER_ID);
        kept.forEach(orders::remove);
        TyreShopUser.order("T20261201005", "WAIT_CONFIRM", 101, 1);
        TyreShopUser.order("T20261201006", "FINISHED", 101, 1);
        TyreShopUser.order("T20261201007", "FINISHED", 102, 1);
        Screens app = TyreShopUser.loggedIn();
        app.tap("我的");
        app.tap("轮胎订单");
        app.waitFor("the counts", () -> "3".equals(app.text("tv_shop_all")));
        assertEquals("1", app.text("tv_shop_take"));
        assertEquals("2", app.text("tv_shop_wait_evaluate"));
        Screens.backend().where("tyreOrders", "userId", TyreShopUser.USER_ID).forEach(orders::remove);
        kept.forEach(orders::add);
    }
}
