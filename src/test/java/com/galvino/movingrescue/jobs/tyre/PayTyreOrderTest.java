package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 86 and 89: order detail › 支付 opens the cashier with the pay plugins; paying with Alipay
 * starts a trade, but the Alipay stand-in never pays (the user cancels), so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTyreOrderTest {

    @Test
    public void alipayThatIsNotCompletedLeavesTheOrderUnpaid() {
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order("T20261204001", "WAIT_PAY", 103, 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens app = TyreShopUser.atTyreOrders();
        app.tap("ry_item");
        app.await("TyreOrderDetailActivity");
        // 支付 shows before the order is loaded; tapped earlier it hands the cashier no order.
        app.waitFor("the order loaded", () -> order.get("sn").getAsString().equals(app.text("tv_sn")));
        app.tap("tv_pay");
        app.await("PayActivity");
        app.tap("支付宝");
        app.tap("tv_submit");
        app.waitFor("a trade started for the order", () -> trades(order).size() == 1 ? true : null);
        app.waitFor("cashier usable again", () -> app.find("tv_submit").isEnabled());
        assertEquals("PayActivity", app.top().getClass().getSimpleName());
        JsonObject trade = trades(order).get(0).getAsJsonObject();
        assertEquals("aliPayPluginV2", trade.get("payPlugin").getAsString());
        assertEquals("WAIT", trade.get("status").getAsString());
        assertEquals("WAIT_PAY", order.get("status").getAsString());
    }

    /** Job 90: paying on credit asks for the pay password; a wrong one is refused and nothing is charged. */
    @Test
    public void creditPayWithAWrongPasswordIsRefused() {
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order("T20261204002", "WAIT_PAY", 101, 1);
        Screens app = TyreShopUser.atTyreOrders();
        app.tap("ry_item");
        app.await("TyreOrderDetailActivity");
        // 支付 shows before the order is loaded; tapped earlier it hands the cashier no order.
        app.waitFor("the order loaded", () -> order.get("sn").getAsString().equals(app.text("tv_sn")));
        app.tap("tv_pay");
        app.await("PayActivity");
        app.tap("赊账支付");
        app.tap("tv_submit");
        for (int i = 0; i < 6; i++) {
            app.tap("9");
        }
        app.waitShown("支付密码错误，请重新输入");
        assertEquals(0, trades(order).size());
        assertEquals("WAIT_PAY", order.get("status").getAsString());
    }

    /** Job 89: 3 instalments picked on 花呗分期, listed above 花呗, start a 花呗分期 trade. */
    @Test
    public void huabeiInstalmentsPayWithHuabeiInstalments() {
        JsonArray plugins = Screens.backend().table("tyrePayPlugins");
        JsonElement pcredit = plugins.get(3);
        plugins.set(3, plugins.get(4));
        plugins.set(4, pcredit);
        try {
            TyreShopUser.noOrders();
            JsonObject order = TyreShopUser.order("T20261204003", "WAIT_PAY", 103, 2);
            Screens app = TyreShopUser.atCashier(order);
            ((android.view.View) app.waitShown("花呗分期").getParent().getParent()).findViewById(com.galvino.movingrescue.R.id.rl_pay_installment3).performClick();
            app.idle();
            app.tap("tv_submit");
            app.waitFor("a trade started for the order", () -> trades(order).size() == 1 ? true : null);
            assertEquals("aliPayPluginHuabeiV2", trades(order).get(0).getAsJsonObject().get("payPlugin").getAsString());
        } finally {
            plugins.set(4, plugins.get(3));
            plugins.set(3, pcredit);
        }
    }

    private static JsonArray trades(JsonObject order) {
        return Screens.backend().where("tyreTrades", "orderId", order.get("id").getAsString());
    }
}
