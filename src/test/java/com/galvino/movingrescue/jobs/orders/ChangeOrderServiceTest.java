package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 56: before the customer pays, the store changes the service items of an order, at the region's prices. */
@RunWith(RobolectricTestRunner.class)
public class ChangeOrderServiceTest {

    @Test
    public void storeMendsTwoTyresInsteadOfOne() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.top().startActivity(new Intent(app.top(), StoreOrderDetailActivity.class).putExtra("INTENT_KEY_ORDER_ID", 9007));
        app.await("StoreOrderDetailActivity");
        OrderDesk.see(app, "¥90");
        app.tap("修改服务项");
        // The car of this order offers mending and changing tyres; the order's one mend is counted already, one more makes two plus the call-out fee.
        OrderDesk.see(app, "补胎/次");
        assertEquals("1", app.text("et_num"));
        app.tap("iv_right");
        OrderDesk.see(app, "150");
        app.tap("tv_confirm");
        OrderDesk.see(app, "¥150");
        assertEquals("补胎 x2", OrderDesk.record("rescueOrders", "orderId", 9007).get("serviceItemString").getAsString());
    }

    /** Job 56: the price rules of the region the store works in, from the change-service dialog. */
    @Test
    public void storeReadsTheRegionPriceRules() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.top().startActivity(new Intent(app.top(), StoreOrderDetailActivity.class).putExtra("INTENT_KEY_ORDER_ID", 9007));
        app.await("StoreOrderDetailActivity");
        app.tap("修改服务项");
        app.tap("tv_rule");
        app.await("JiJiaRuleActivity");
        OrderDesk.see(app, "杭州市上城区");
        assertEquals(OrderDesk.record("regionFeeRules", "id", 1).get("pricingRuleComment").getAsString(), app.text("tv_pricingRuleComment"));
    }

    /** A rotation while the service items show keeps the order, whose items can then be changed. */
    @Test
    public void aRotationOnTheServiceItemsKeepsTheOrder() throws InterruptedException {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.top().startActivity(new Intent(app.top(), StoreOrderDetailActivity.class).putExtra("INTENT_KEY_ORDER_ID", 9007));
        app.await("StoreOrderDetailActivity");
        app.tap("修改服务项");
        OrderDesk.see(app, "补胎/次");
        app.top().recreate();
        app.idle();
        app.await("StoreOrderDetailActivity");
        // The screen ignores a second tap on 修改服务项 within 1.5 s; a user takes longer than that.
        Thread.sleep(1550);
        app.tap("修改服务项");
        app.tap("iv_right");
        app.tap("tv_confirm");
        OrderDesk.see(app, "¥150");
    }
}
