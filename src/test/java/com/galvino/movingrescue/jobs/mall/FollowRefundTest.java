package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;


import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 203: an agreed return refund asks for the return shipment; entering it stores it and the refund then
 * waits for the goods. The page is reached from the mall order list › the order's detail › its
 * item's 退款中 label (the order screens read an agreed refund as in progress).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class FollowRefundTest {

    @Test
    public void entersTheReturnShipment() {
        Screens app = MallApp.loggedIn();
        MallApp.toMallOrders(app);
        app.tap("待收货(1)");
        app.tap("嘉实多 极护 5W-40 4L");
        app.await("OrderDetailActivity");
        app.waitShown("M20261120002");
        app.tap("退款中");
        app.await("RefundDetailActivity");
        app.waitShown("R20261122001");
        app.waitShown("退款状态：同意退款");
        app.waitShown("嘉实多 极护 5W-40 4L");
        app.type("tv_express_code", "YT9988776655");
        app.type("tv_express_company", "圆通速递");
        app.tap("tv_sure");
        app.waitShown("退款状态：买家待退款");
        JsonObject refund = MallApp.record("mallRefunds", "id", "71");
        assertEquals("YT9988776655", refund.get("trackingNo").getAsString());
        assertEquals("圆通速递", refund.get("deliveryCorp").getAsString());
    }
}
