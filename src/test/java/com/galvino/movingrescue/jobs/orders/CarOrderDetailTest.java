package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 62: the driver opens the order the store gave him and confirms it from its detail. */
@RunWith(RobolectricTestRunner.class)
public class CarOrderDetailTest {

    @Test
    public void driverConfirmsFromDetail() {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        app.launch(OrderActivity.class);
        app.tap("tv_fuwuorder");
        OrderDesk.see(app, "订单编号 RS202612160001");
        app.tap("ly_item");
        app.await("CarOrderDetailActivity");
        OrderDesk.see(app, "订单待确认");
        OrderDesk.see(app, "左前轮扎钉");
        app.tap("确认接单");
        // The notice to call the customer first, then the accept dialog.
        app.tap("tv_confirm");
        app.tap("tv_receiveorder");
        // The detail reloads with the order in progress, to be completed next.
        OrderDesk.see(app, "订单进行中");
        OrderDesk.see(app, "确认完成");
        // With the time it was received.
        app.waitFor("the receive time", () -> app.text("tv_scramble_order_success_time").isEmpty() ? null : true);
        assertEquals("PROCESS", OrderDesk.record("rescueOrders", "orderId", 9001).get("state").getAsString());
    }
}
