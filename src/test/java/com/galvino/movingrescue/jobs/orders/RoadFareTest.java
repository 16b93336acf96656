package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 57: before the customer pays, the store adds road and bridge fares to a finished call-out. */
@RunWith(RobolectricTestRunner.class)
public class RoadFareTest {

    @Test
    public void storeAddsFaresToUnpaidOrder() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        // Opened as its message does, with the order's id.
        app.top().startActivity(new Intent(app.top(), StoreOrderDetailActivity.class).putExtra("INTENT_KEY_ORDER_ID", 9007));
        app.await("StoreOrderDetailActivity");
        OrderDesk.see(app, "订单待支付");
        OrderDesk.see(app, "¥90");
        app.tap("btn_feiyong");
        app.type("et_roadFare", "20");
        app.type("et_bridgeFare", "15");
        app.tap("tv_comfirm");
        // The detail reloads with the new total.
        OrderDesk.see(app, "¥125");
        assertEquals(20, OrderDesk.record("rescueOrders", "orderId", 9007).get("roadFare").getAsInt());
        assertEquals(15, OrderDesk.record("rescueOrders", "orderId", 9007).get("bridgeFare").getAsInt());
    }
}
