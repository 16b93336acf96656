package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 61: the store opens one order from its list, reads it and gives it to a car from the detail. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderDetailTest {

    @Test
    public void storeHandlesOrderFromDetail() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.launch(OrderActivity.class);
        app.tap("tv_fuwuorder");
        OrderDesk.see(app, "订单编号 RS202612160002");
        app.tap("ly_item");
        app.await("StoreOrderDetailActivity");
        OrderDesk.see(app, "订单待分配");
        OrderDesk.see(app, "服务地点：杭州市上城区钱江路58号5.6km");
        OrderDesk.see(app, "刘女士    浙B67890");
        OrderDesk.see(app, "¥110");
        app.tap("分配车辆");
        app.tap("rl_item");
        app.tap("btn_confirm");
        // The detail reloads: the car now has the order, and the store can call it.
        OrderDesk.see(app, "联系服务车");
        assertEquals(502, OrderDesk.record("rescueOrders", "orderId", 9002).get("receiveCarId").getAsInt());
    }
}
