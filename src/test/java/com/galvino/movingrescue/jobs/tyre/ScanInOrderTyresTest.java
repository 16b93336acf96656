package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 79: a received rent order (待收货) offers 扫码入库 on its detail; the tyre shipped for it,
 * entered and submitted there, goes into stock, and with all its tyres in the order is received.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanInOrderTyresTest {

    @Test
    public void theOrdersTyreGoesIntoStockAndTheOrderIsReceived() {
        JsonObject order = rentOrder("T20261205001");
        JsonObject code = shipped("TC11010201", "T20261205001");
        Screens app = scanIn("TC11010201");
        app.waitFor("tyre in stock", () -> "IN_STOCK".equals(code.get("state").getAsString()));
        assertEquals("FINISHED", order.get("status").getAsString());
        // The submitted code no longer stays listed on the screen.
        android.view.View online = app.top().findViewById(com.galvino.movingrescue.R.id.lv_tyres_scan_online);
        app.waitFor("submitted code unlisted", () -> online.getVisibility() == android.view.View.GONE);
    }

    /** A tyre in transit for another order is refused at submit; nothing is stocked and the order stays unreceived. */
    @Test
    public void aTyreOfAnotherOrderIsRefused() {
        JsonObject order = rentOrder("T20261205002");
        shipped("TC11010203", "T20261205002");
        JsonObject other = shipped("TC11010202", "T20261205099");
        Screens app = scanIn("TC11010202");
        app.waitShown("轮胎TC11010202不属于该订单");
        assertEquals("SHIPPED", other.get("state").getAsString());
        assertEquals("WAIT_CONFIRM", order.get("status").getAsString());
    }

    /** The user's only tyre order: a rent order awaiting receipt (待收货), of one tyre. */
    private static JsonObject rentOrder(String sn) {
        TyreShopUser.allowScanning();
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order(sn, "WAIT_CONFIRM", 101, 1);
        order.addProperty("rentOrder", 1);
        return order;
    }

    /** Logs in, opens the order from 待收货, taps 扫码入库 on its detail (with its 入库情况) and enters and submits the code. */
    private static Screens scanIn(String barcode) {
        Screens app = TyreShopUser.atTyreOrders();
        app.tap("待收货(1)");
        app.tap("ry_item");
        app.await("TyreOrderDetailActivity");
        app.waitShown("入库情况");
        app.tap("tv_tr_scan_in");
        app.await("HmsScanInFromOrdersActivity");
        TyreShopUser.enterCode(app, barcode);
        return app;
    }

    /** A tyre of the store's, shipped for the order and not yet stocked. */
    private static JsonObject shipped(String barcode, String orderSn) {
        JsonObject code = TyreShopUser.tyreCode(barcode, 1101, "SHIPPED");
        code.addProperty("orderSn", orderSn);
        return code;
    }
}
