/*
 * Covers the unpaid deposit order 9001 of fleet 301 by two routes, both reached through one shared
 * navigation helper. Cancelling with a reason is then visible in the backend record. Starting an
 * Alipay payment records a waiting trade while the order stays unpaid. The After method sets the
 * order back to UNPAY, so each test, in either order, starts from one unpaid deposit.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 169: Fleet dashboard › 待支付保证金 lists the unpaid deposit orders; the store opens one and cancels it
 * with a reason, or pays it: the Alipay stand-in never pays, so the deposit stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class FleetDepositOrdersTest {

    /**
     * The record is looked up on each call rather than held in a field, so every read sees its
     * current values.
     */
    private static JsonObject unpaid() {
        return Screens.backend().find("fleetSecurityOrders", "orderId", "9001");
    }

    @After
    public void leaveItUnpaid() {
        unpaid().addProperty("status", "UNPAY");
    }

    private static Screens atUnpaidDeposit() {
        Screens app = FleetUser.atFleetDashboard();
        // The dashboard badge counts one unpaid deposit, matching the single row asserted below.
        assertEquals("1单", app.text("tv_daizhifubaozhengjinnum"));
        app.tap("rl_daizhifubaozhengjin");
        app.await("WaitBoudPayListAct");
        app.waitShown("订单编号:   BZJ202612150001");
        assertEquals(1, FleetUser.rows(app, "lv_message"));
        // The row is matched by its order-number text and tapped on its root layout, which opens
        // the detail.
        FleetUser.tapInRow(app, "lv_message", "订单编号:   BZJ202612150001", R.id.ly_root);
        app.await("WaitBoudPayDetailAct");
        app.waitFor("the order's detail", () -> "BZJ202612150001".equals(app.text("tv_orderSn")));
        assertEquals("￥500.00", app.text("tv_securityFee"));
        app.waitShown("米其林 295/80R22.5");
        return app;
    }

    @Test
    public void cancelsAnUnpaidDepositWithAReason() {
        Screens app = atUnpaidDeposit();
        app.tap("tv_cancel");
        app.type("et_reason", "车队已改为现结");
        app.tap("tv_submit");
        app.await("WaitBoudPayListAct");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("CANCEL", unpaid().get("status").getAsString());
        assertEquals("车队已改为现结", unpaid().get("lostReason").getAsString());
        app.waitFor("the list empty", () -> app.find("订单编号:   BZJ202612150001") == null && FleetUser.rows(app, "lv_message") == 0);
    }

    @Test
    public void alipayThatIsNotCompletedLeavesTheDepositUnpaid() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The trade table's size is taken before paying, so the new trade is found at index
        // before.
        int before = Screens.backend().table("fleetSecurityTrades").size();
        Screens app = atUnpaidDeposit();
        app.tap("tv_pay");
        app.await("PayActivity");
        app.tap("支付宝");
        app.tap("tv_submit");
        // The condition yields null rather than false until the trade row exists, matching the
        // null-until-ready form the other waits use.
        app.waitFor("a trade started for the deposit", () -> Screens.backend().table("fleetSecurityTrades").size() == before + 1 ? true : null);
        app.waitFor("cashier usable again", () -> app.find("tv_submit").isEnabled());
        // With the payment left unfinished, the cashier is still the top activity rather than
        // returning to the list.
        assertEquals("PayActivity", app.top().getClass().getSimpleName());
        JsonObject trade = Screens.backend().table("fleetSecurityTrades").get(before).getAsJsonObject();
        assertEquals("aliPayPluginV2", trade.get("payPlugin").getAsString());
        assertEquals("9001", trade.get("orderId").getAsString());
        assertEquals("WAIT", trade.get("status").getAsString());
        assertEquals("UNPAY", unpaid().get("status").getAsString());
    }
}
