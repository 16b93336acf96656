package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 85: a pickup-point store without the red-store licence (13800001202) opens the install order whose tyres
 * wait in a smart container; the camera reads the container's QR, 确认出库 takes the order's tyres
 * out, and the app shows 出库中.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerScanOutTest {

    @Test
    public void theContainersQrReleasesTheOrdersTyres() {
        TyreShopUser.allowScanning();
        JsonObject order = Screens.backend().find("tyreOrders", "sn", "A202612150002");
        order.addProperty("status", "WAIT_FIX");
        order.addProperty("stockOutQuantity", 0);
        JsonObject box = Screens.backend().find("tyreContainers", "orderSn", "A202612150002");
        box.remove("checkedBy");
        for (JsonElement c : Screens.backend().where("tyreCodes", "containerQr", box.get("qrCode").getAsString())) {
            c.getAsJsonObject().addProperty("state", "IN_STOCK");
            c.getAsJsonObject().remove("stockOutOrderSn");
        }

        Screens app = TyreShopUser.loggedIn("13800001202");
        app.top().startActivity(new Intent(app.top(), OrderActivity.class).putExtra("position", 1));
        app.idle();
        app.await("OrderActivity");
        TyreShopUser.openInstallOrder(app, "朝阳 205/55R16 91V 舒适型");
        app.tap("tv_order_scan_out");
        app.await("HmsOrderScanOutActivity");
        app.showCamera(box.get("qrCode").getAsString());
        app.await("OrderScanOutSuccessActivity");
        assertEquals("示例智能货柜NO.8801出库确认", app.text("tv_order_stroe"));
        // 出库中 spins its frame with an endless animation: draw frames as the test clock advances, not at once forever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        app.tap("tv_scan_out_next");
        app.await("OrderScanOutIngActivity");
        for (JsonElement c : Screens.backend().where("tyreCodes", "containerQr", box.get("qrCode").getAsString())) {
            assertEquals("A202612150002", c.getAsJsonObject().get("stockOutOrderSn").getAsString());
        }
        assertEquals("INSTALLED", order.get("status").getAsString());
    }
}
