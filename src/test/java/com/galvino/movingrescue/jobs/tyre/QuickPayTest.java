package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;


import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 87: the cashier lists the user's bound card for quick pay; after the pay password the confirm
 * dialog sends an SMS code for that card, and the payment with the code typed is settled, so the
 * order is paid when the user says 已支付.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickPayTest {

    @Test
    public void quickPayByTheBoundCardWithItsSmsCodePaysTheOrder() {
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order("T20261209001", "WAIT_PAY", 101, 1);
        Screens app = TyreShopUser.atCashier(order);
        cardAndPassword(app);
        String before = Screens.backend().lastSmsCode(TyreShopUser.MOBILE);
        app.tap("btn_getcode");
        String code = app.waitFor("the SMS code", () -> {
            String sent = Screens.backend().lastSmsCode(TyreShopUser.MOBILE);
            return sent != null && !sent.equals(before) ? sent : null;
        });
        app.type("et_code", code);
        app.tap("tv_pay");
        app.waitShown("请确认支付结果");
        JsonArray trades = Screens.backend().where("tyreTrades", "orderId", order.get("id").getAsString());
        assertEquals(1, trades.size());
        JsonObject trade = trades.get(0).getAsJsonObject();
        assertEquals("zjPayPluginV2", trade.get("payPlugin").getAsString());
        assertEquals("6217001201000001", trade.get("bankNo").getAsString());
        assertEquals("PAID", trade.get("status").getAsString());
        assertEquals("WAIT_SEND", order.get("status").getAsString());
        app.tap("已支付");
        app.await("TyreOrderDetailActivity");
    }

    @Test
    public void aRotationWithTheSmsCodeDialogKeepsTheCashier() {
        TyreShopUser.noOrders();
        Screens app = TyreShopUser.atCashier(TyreShopUser.order("T20261209002", "WAIT_PAY", 101, 1));
        cardAndPassword(app);
        app.waitShown("btn_getcode");
        app.top().recreate();
        app.idle();
        cardAndPassword(app);
        app.waitShown("btn_getcode");
        TyreShopUser.noOrders();
    }

    /** Picks the bound card, pays and types the pay password: the SMS-code dialog opens. */
    private static void cardAndPassword(Screens app) {
        app.tap("中国建设银行(0001)");
        app.tap("tv_submit");
        for (char c : "123123".toCharArray()) {
            app.tap(String.valueOf(c));
        }
    }
}
