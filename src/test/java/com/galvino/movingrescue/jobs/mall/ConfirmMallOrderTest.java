package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import gov.lanrario.lunzi.bean.ShangCityOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 198 and 86: from the cart, 结算 one item, confirm the order to the default address and get a
 * pay number; the order is stored unpaid, the item leaves the cart, and the cashier opens (ARouter
 * "/main/pay") with that pay number and amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ConfirmMallOrderTest {

    @Test
    public void createsAnUnpaidOrderWithAPayNumber() {
        Screens app = MallApp.atMall();
        int quantity = MallApp.record("mallCarts", "skuId", "9001").get("quantity").getAsInt();
        int orders = MallApp.backend().table("mallOrders").size();
        app.tap("fl_shop_cart");
        app.await("ShoppingCartActivity");
        app.tap("佳通 205/55R16 舒适型轮胎");
        app.tap("tv_sure");
        app.await("ConfirmOrderActivity");
        app.waitFor("the amount to pay", () -> String.format("%.2f", 329.0 * quantity).equals(app.text("tv_need_pay")));
        app.waitShown("佳通 205/55R16 舒适型轮胎");

        app.tap("tv_sure");
        app.waitFor("a pay number", () -> MallApp.backend().table("mallPays").size() > 0);
        JsonObject order = MallApp.backend().table("mallOrders").get(orders).getAsJsonObject();
        assertEquals("PENDING_PAYMENT", order.get("status").getAsString());
        JsonElement item = order.getAsJsonArray("items").get(0);
        assertEquals(9001, item.getAsJsonObject().get("skuId").getAsInt());
        assertEquals(quantity, item.getAsJsonObject().get("quantity").getAsInt());
        assertNull(MallApp.record("mallCarts", "skuId", "9001"));
        assertEquals(329.0 * quantity, MallApp.backend().table("mallPays").get(0).getAsJsonObject().get("allMoney").getAsDouble(), 0.001);

        Activity cashier = app.await("PayActivity");
        assertEquals(MallApp.backend().table("mallPays").get(0).getAsJsonObject().get("sn").getAsString(),
                ((ShangCityOrder) cashier.getIntent().getSerializableExtra("extraobj")).getSn());
        app.waitFor("the amount on the cashier", () -> String.valueOf(329.0 * quantity).equals(app.text("tv_price")));
    }
}
