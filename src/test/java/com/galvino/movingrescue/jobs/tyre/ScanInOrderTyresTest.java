package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 79: a received rent order (待收货) offers 扫码入库 on its detail; the tyre shipped for it,
 * entered and submitted there, goes into stock, and with all its tyres in the order is received.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanInOrderTyresTest {

    @Test
    public void theOrdersTyreGoesIntoStockAndTheOrderIsReceived() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order("T20261205001", "WAIT_CONFIRM", 101, 1);
        order.addProperty("rentOrder", 1);
        JsonObject code = shipped("TC11010201", "T20261205001");
        Screens app = TyreShopUser.atTyreOrders();
        app.tap("待收货(1)");
        app.tap("ry_item");
        app.await("TyreOrderDetailActivity");
        app.waitShown("入库情况");
        app.tap("tv_tr_scan_in");
        app.await("HmsScanInFromOrdersActivity");
        app.type("et_ordernum", "TC11010201");
        app.tap("tv_submitordernum");
        app.waitFor("code accepted", () -> "".equals(String.valueOf(((android.widget.EditText) app.find("et_ordernum")).getText())));
        app.tap("tv_onviewsubmit");
        app.waitFor("tyre in stock", () -> "IN_STOCK".equals(code.get("state").getAsString()));
        assertEquals("FINISHED", order.get("status").getAsString());
    }

    /** A tyre in transit for another order is refused at submit; nothing is stocked and the order stays unreceived. */
    @Test
    public void aTyreOfAnotherOrderIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order("T20261205002", "WAIT_CONFIRM", 101, 1);
        order.addProperty("rentOrder", 1);
        shipped("TC11010203", "T20261205002");
        JsonObject other = shipped("TC11010202", "T20261205099");
        Screens app = TyreShopUser.atTyreOrders();
        app.tap("待收货(1)");
        app.tap("ry_item");
        app.await("TyreOrderDetailActivity");
        app.tap("tv_tr_scan_in");
        app.await("HmsScanInFromOrdersActivity");
        app.type("et_ordernum", "TC11010202");
        app.tap("tv_submitordernum");
        app.waitFor("code added", () -> "".equals(String.valueOf(((android.widget.EditText) app.find("et_ordernum")).getText())));
        app.tap("tv_onviewsubmit");
        app.waitShown("轮胎TC11010202不属于该订单");
        assertEquals("SHIPPED", other.get("state").getAsString());
        assertEquals("WAIT_CONFIRM", order.get("status").getAsString());
    }

    /** A tyre of the store's, shipped for the order and not yet stocked. */
    private static JsonObject shipped(String barcode, String orderSn) {
        JsonObject old = Screens.backend().find("tyreCodes", "barcode", barcode);
        if (old != null) Screens.backend().table("tyreCodes").remove(old);
        JsonObject code = new JsonObject();
        code.addProperty("barcode", barcode);
        code.addProperty("skuId", 1101);
        code.addProperty("userId", Integer.parseInt(TyreShopUser.USER_ID));
        code.addProperty("state", "SHIPPED");
        code.addProperty("orderSn", orderSn);
        Screens.backend().table("tyreCodes").add(code);
        return code;
    }
}
