package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.ScrambleOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 63: the store opens an open rescue order from its notice, grabs it and lands on its detail. */
@RunWith(RobolectricTestRunner.class)
public class GrabRescueOrderTest {

    @Test
    public void storeGrabsOpenOrder() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        // The order notice opens the grab screen with the order's id.
        app.top().startActivity(new Intent(app.top(), ScrambleOrderDetailActivity.class).putExtra("extrestr", 9006));
        app.await("ScrambleOrderDetailActivity");
        OrderDesk.see(app, "钱先生    浙A24680");
        OrderDesk.see(app, "车停在路边，右后轮没气");
        app.tap("抢单");
        app.tap("tv_confirm");
        app.await("StoreOrderDetailActivity");
        OrderDesk.see(app, "订单待分配");
        assertEquals(501, OrderDesk.record("rescueOrders", "orderId", 9006).get("receiveShopId").getAsInt());
        assertEquals("WAIT", OrderDesk.record("rescueOrders", "orderId", 9006).get("state").getAsString());
    }

    /** A rotation while the call-out fare's note shows keeps the order, whose note opens again. */
    @Test
    public void aRotationOnTheFareNoteKeepsTheOrder() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        OrderDesk.record("rescueOrders", "orderId", 9006).addProperty("outCarFareDesc", "出车费按里程计算");
        app.top().startActivity(new Intent(app.top(), ScrambleOrderDetailActivity.class).putExtra("extrestr", 9006));
        app.await("ScrambleOrderDetailActivity");
        app.tap("image_question");
        OrderDesk.see(app, "出车费按里程计算");
        app.top().recreate();
        app.idle();
        app.await("ScrambleOrderDetailActivity");
        app.tap("image_question");
        OrderDesk.see(app, "出车费按里程计算");
    }
}
