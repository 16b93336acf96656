package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 84: a pickup-point store without the red-store licence (13800001202) opens the install order its customer
 * called through a pickup point; 扫码安装 checks the entered tyre code against the order and
 * 确认安装 takes it out of stock, which installs the order; its stock-out shows the pickup code and the order's receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerInstallScanTest {

    @Test
    public void theScannedTyreInstallsThePickerOrder() {
        TyreShopUser.allowScanning();
        JsonObject order = Screens.backend().find("tyreOrders", "sn", "A202612150001");
        order.addProperty("status", "WAIT_FIX");
        order.addProperty("stockOutQuantity", 0);
        JsonObject code = Screens.backend().find("tyreCodes", "barcode", "TC11021202");
        code.addProperty("state", "IN_STOCK");
        code.remove("stockOutOrderSn");

        Screens app = TyreShopUser.loggedIn("13800001202");
        app.top().startActivity(new Intent(app.top(), OrderActivity.class).putExtra("position", 1));
        app.idle();
        app.await("OrderActivity");
        TyreShopUser.openInstallOrder(app, "普利司通 225/45R17 94W potenza");
        app.tap("tv_order_scan_out");
        app.await("HmsInstallScanActivity");
        app.type("et_ordernum", "TC11021202");
        app.tap("tv_submitordernum");
        app.waitFor("code added", () -> "已添加1条".equals(app.text("tv_had_scanline")));
        app.tap("tv_onviewsubmit");
        app.await("OutStorageDetailActivity");
        assertEquals("OUT", code.get("state").getAsString());
        assertEquals("A202612150001", code.get("stockOutOrderSn").getAsString());
        assertEquals("INSTALLED", order.get("status").getAsString());
        TyreShopUser.showsPickupCode(app, code.get("stockOutSn").getAsString());
        app.waitShown("王店长");
    }
}
