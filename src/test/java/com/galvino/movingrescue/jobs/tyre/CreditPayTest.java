package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;


import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 90: at the cashier of an unpaid tyre order, paying on credit with the right pay password settles the order. */
@RunWith(RobolectricTestRunner.class)
public class CreditPayTest {

    @Test
    public void creditPayWithTheRightPasswordPaysTheOrder() {
        JsonObject order = atCashier("T20261208001");
        app.tap("赊账支付");
        app.tap("tv_submit");
        for (char c : "123123".toCharArray()) {
            app.tap(String.valueOf(c));
        }
        app.waitFor("order paid", () -> "WAIT_SEND".equals(order.get("status").getAsString()) ? true : null);
        JsonArray trades = Screens.backend().where("tyreTrades", "orderId", order.get("id").getAsString());
        assertEquals("PAID", trades.get(0).getAsJsonObject().get("status").getAsString());
    }

    private Screens app;

    /** Logs in and opens the cashier of a new unpaid order from its detail. */
    private JsonObject atCashier(String sn) {
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order(sn, "WAIT_PAY", 101, 1);
        app = TyreShopUser.atCashier(order);
        return order;
    }
}
