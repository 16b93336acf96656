package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 75: the confirm screen of 13800001202 offers its store's discount activity and its rebate,
 * raised by the rebate increment activity; the order is placed with both taken off.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDiscountsTest {

    @Test
    public void theActivityAndTheRaisedRebateComeOffTheOrder() {
        for (JsonElement e : Screens.backend().where("tyreCart", "userId", "1202")) Screens.backend().table("tyreCart").remove(e);
        for (JsonElement e : Screens.backend().where("tyreOrders", "userId", "1202")) {
            if (!e.getAsJsonObject().has("orderType")) Screens.backend().table("tyreOrders").remove(e);
        }
        for (JsonElement e : Screens.backend().where("walletLedger", "userId", "1202")) {
            if (!"S12020001".equals(e.getAsJsonObject().get("serialNum").getAsString())) Screens.backend().table("walletLedger").remove(e);
        }
        JsonObject line = new JsonObject();
        line.addProperty("id", Screens.backend().nextId("tyreCart"));
        line.addProperty("userId", 1202);
        line.addProperty("itemId", 101);
        line.addProperty("skuId", "1101");
        line.addProperty("quantity", 2);
        Screens.backend().table("tyreCart").add(line);

        Screens app = TyreShopUser.loggedIn("13800001202");
        app.tap("轮胎");
        app.tap("iv_shopcart");
        app.tap("iv_item_shopcart_check");
        app.tap("tv_jiesuan");
        app.await("ConfirmTyreOrderActivity");
        app.waitShown("使用返利金额200.00元，购胎可增值为240.00元");
        app.waitShown("冬季购胎节:满1000减100");
        app.tap("tv_submit");
        app.waitFor("the order placed", () -> Screens.backend().where("tyreOrders", "userId", "1202").size() > 2 ? true : null);
        JsonObject order = null;
        for (JsonElement e : Screens.backend().where("tyreOrders", "userId", "1202")) order = e.getAsJsonObject();
        assertEquals("100.00", order.get("discountFee").getAsString());
        assertEquals(0, order.get("returnBalance").getAsBigDecimal().compareTo(new java.math.BigDecimal("200")));
        assertEquals(0, order.get("increaseAmount").getAsBigDecimal().compareTo(new java.math.BigDecimal("40")));
        assertEquals("780.00", order.get("payment").getAsString());
    }
}
