package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertFalse;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 53: the store opens its orders, the 服务订单 tab, and sees its orders by status with their counts. */
@RunWith(RobolectricTestRunner.class)
public class ServiceOrdersByStatusTest {

    @Test
    public void storeSeesItsOrdersByStatus() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.launch(OrderActivity.class);
        app.tap("tv_fuwuorder");
        OrderDesk.see(app, "处理中(5)");
        OrderDesk.see(app, "已处理(1)");
        OrderDesk.see(app, "已取消(1)");
        // Newest first: the order not yet given to a car heads the list, waiting for a car.
        OrderDesk.see(app, "订单编号 RS202612160002");
        OrderDesk.see(app, "服务人:    未分配");
        app.waitFor("the store's orders in progress", () -> {
            String rows = OrderDesk.serviceOrders(app, 20);
            return rows.contains("订单编号 RS202612160001") && rows.contains("订单编号 RS202612160003") ? rows : null;
        });
        app.tap("rl_alreadchuli");
        app.waitFor("the finished order", () -> OrderDesk.serviceOrders(app, 50).contains("订单编号 RS202612150004"));
        assertFalse(OrderDesk.serviceOrders(app, 50).contains("RS202612160002"));
        app.tap("rl_cancel");
        app.waitFor("the cancelled order", () -> OrderDesk.serviceOrders(app, 0).contains("订单编号 RS202612150005"));
    }
}
