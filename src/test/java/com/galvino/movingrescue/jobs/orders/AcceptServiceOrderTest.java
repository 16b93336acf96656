package com.galvino.movingrescue.jobs.orders;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 54: the service-car driver confirms (accepts) the order the store gave him. */
@RunWith(RobolectricTestRunner.class)
public class AcceptServiceOrderTest {

    @Test
    public void driverAcceptsAssignedOrder() {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        app.launch(OrderActivity.class);
        app.tap("tv_fuwuorder");
        OrderDesk.see(app, "订单编号 RS202612160001");
        OrderDesk.see(app, "订单待确认");
        app.tap("tv_user_confirmreceive");
        app.tap("tv_receiveorder");
        app.waitFor("order accepted in the stand-in",
                () -> "PROCESS".equals(OrderDesk.record("rescueOrders", "orderId", 9001).get("state").getAsString()));
        // The list reloads: both of the driver's open orders are now in progress.
        app.waitFor("no order left to confirm", () -> {
            String rows = OrderDesk.serviceOrders(app, 20);
            return rows.contains("订单编号 RS202612160001") && !rows.contains("订单待确认");
        });
        OrderDesk.see(app, "处理中(2)");
    }

    /** A rotation while the accept dialog shows keeps the order list. */
    @Test
    public void aRotationOnTheAcceptDialogKeepsTheList() {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        app.launch(OrderActivity.class);
        app.tap("tv_fuwuorder");
        app.tap("tv_user_confirmreceive");
        app.waitShown("tv_receiveorder");
        app.top().recreate();
        app.idle();
        app.await("OrderActivity");
        OrderDesk.see(app, "订单待确认");
    }
}
