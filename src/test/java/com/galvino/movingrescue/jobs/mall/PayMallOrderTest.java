package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import gov.lanrario.lunzi.bean.ShangCityOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 199 and 86: Mine › 商城订单 (ARouter "/activity/order") lists the mall orders; 付款 on an unpaid
 * one gets a pay number and opens the cashier through ARouter "/main/pay" with that number and the
 * amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class PayMallOrderTest {

    @Test
    public void payFromTheListOpensTheCashier() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("商城订单");
        app.tap("ll_mine_order");
        assertEquals(3, app.await("OrderActivity").getIntent().getIntExtra("position", 0));
        app.waitShown("等待付款");
        app.tap("tv_pay");

        Activity cashier = app.await("PayActivity");
        JsonObject pay = MallApp.backend().table("mallPays").get(0).getAsJsonObject();
        assertEquals("601", pay.getAsJsonArray("orderIds").get(0).getAsString());
        assertEquals(1, cashier.getIntent().getIntExtra("type", 0));
        assertEquals(pay.get("sn").getAsString(), ((ShangCityOrder) cashier.getIntent().getSerializableExtra("extraobj")).getSn());
        app.waitFor("the amount on the cashier", () -> "158.0".equals(app.text("tv_price")));
    }
}
