package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 55: the store gives an open order to one of its service cars at work. */
@RunWith(RobolectricTestRunner.class)
public class AssignServiceCarTest {

    @Test
    public void storeAssignsOrderToWorkingCar() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.launch(OrderActivity.class);
        app.tap("tv_fuwuorder");
        OrderDesk.see(app, "订单编号 RS202612160002");
        OrderDesk.see(app, "服务人:    未分配");
        app.tap("tv_store_fenpeicar");
        OrderDesk.see(app, "浙A·S5021");
        app.tap("rl_item");
        app.tap("btn_confirm");
        // The state is polled until it reads ASSIGNED, and only then are the car id and driver
        // name read, so they are never checked before the assignment has been stored.
        app.waitFor("order assigned in the stand-in",
                () -> "ASSIGNED".equals(OrderDesk.record("rescueOrders", "orderId", 9002).get("state").getAsString()));
        JsonObject order = OrderDesk.record("rescueOrders", "orderId", 9002);
        assertEquals(502, order.get("receiveCarId").getAsInt());
        assertEquals("王师傅", order.get("receiveUserName").getAsString());
    }
}
