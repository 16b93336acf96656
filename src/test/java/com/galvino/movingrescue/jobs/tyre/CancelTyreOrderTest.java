package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 78: 取消订单 on an unpaid tyre order, with a reason typed after 其他, cancels it with that reason and empties the 待付款 tab. */
@RunWith(RobolectricTestRunner.class)
public class CancelTyreOrderTest {

    @Test
    public void cancelsAnUnpaidOrderWithItsReason() {
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order("T20261203001", "WAIT_PAY", 101, 1);
        Screens app = TyreShopUser.atTyreOrders();
        app.waitShown("订单编号:T20261203001");
        app.tap("tv_cancel");
        app.tap("其他");
        app.type("et_other_reason", "轮胎型号选错");
        app.tap("btn_confirm");
        app.waitShown("待付款(0)");
        assertEquals("CANCEL", order.get("status").getAsString());
        assertEquals("轮胎型号选错", order.get("cancelReason").getAsString());
    }

}
