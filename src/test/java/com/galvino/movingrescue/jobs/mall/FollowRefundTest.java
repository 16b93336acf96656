package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;
import com.qs.moduleshop.ui.activity.RefundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 203: an agreed return refund asks for the return shipment; entering it stores it and the refund then
 * waits for the goods. The page is reached from the order detail or the refundDetail deep link, so it is
 * opened directly after logging in, with the order id and type as the order detail passes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class FollowRefundTest {

    @Test
    public void entersTheReturnShipment() {
        Screens app = MallApp.loggedIn();
        MallApp.open(app, new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class)
                .putExtra("id", 602L).putExtra("type", 1));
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
