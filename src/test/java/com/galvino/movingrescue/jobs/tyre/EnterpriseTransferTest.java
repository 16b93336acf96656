package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;


import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 86 and 91 at the cashier of an unpaid tyre order: the cashier offers the enterprise bank
 * transfer, whose notice is stored as a trade that waits for the bank; the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTransferTest {

    @Test
    public void anEnterpriseTransferWaitsForTheBank() {
        JsonObject order = atCashier("T20261208002");
        app.tap("企业网银支付");
        app.tap("tv_submit");
        app.await("EnterprisePayActivity");
        app.type("et_pay_enterprise_mobile", "13800001201");
        app.tap("tv_enterprise_pay");
        app.waitFor("the transfer noted", () -> Screens.backend().where("tyreTrades", "orderId", order.get("id").getAsString()).size() == 1 ? true : null);
        app.waitShown("ll_enterprise_wait");
        assertEquals(null, app.find("tv_enterprise_pay"));
        JsonArray trades = Screens.backend().where("tyreTrades", "orderId", order.get("id").getAsString());
        JsonObject trade = trades.get(0).getAsJsonObject();
        assertEquals("zjReplacePayPluginV2", trade.get("payPlugin").getAsString());
        assertEquals("13800001201", trade.get("mobile").getAsString());
        assertEquals("WAIT", trade.get("status").getAsString());
        assertEquals("WAIT_PAY", order.get("status").getAsString());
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
