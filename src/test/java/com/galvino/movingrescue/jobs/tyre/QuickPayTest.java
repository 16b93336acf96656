package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;


import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 87: the cashier lists the user's bound card for quick pay; after the pay password the app charges
 * that card without an SMS code, so the trade waits for the bank channel (CPCN stand-in, unpaid) and the
 * order stays unpaid when the user says 已支付.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickPayTest {

    @Test
    public void quickPayByTheBoundCardStartsATradeOnThatCard() {
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order("T20261209001", "WAIT_PAY", 101, 1);
        Screens app = TyreShopUser.atCashier(order);
        app.tap("中国建设银行(0001)");
        app.tap("tv_submit");
        for (char c : "123123".toCharArray()) {
            app.tap(String.valueOf(c));
        }
        app.waitShown("请确认支付结果");
        JsonArray trades = Screens.backend().where("tyreTrades", "orderId", order.get("id").getAsString());
        assertEquals(1, trades.size());
        JsonObject trade = trades.get(0).getAsJsonObject();
        assertEquals("zjPayPluginV2", trade.get("payPlugin").getAsString());
        assertEquals("6217001201000001", trade.get("bankNo").getAsString());
        app.tap("已支付");
        app.waitFor("the trade queried", () -> "PayActivity".equals(app.top().getClass().getSimpleName()) ? true : null);
        assertEquals("WAIT", trade.get("status").getAsString());
        assertEquals("WAIT_PAY", order.get("status").getAsString());
    }
}
