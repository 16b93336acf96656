package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import gov.lanrario.lunzi.bean.ShangCityOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Job 200: from the mall order list open an unpaid order: its consignee, order number and amount to
 * pay; 去付款 there opens the cashier for it; 联系卖家 opens the chat with the order's store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ViewMallOrderTest {

    @Test
    public void showsTheOrderToPay() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("商城订单");
        app.tap("ll_mine_order");
        app.await("OrderActivity");
        app.waitShown("等待付款");
        app.tap("陶瓷刹车片 前轮");
        app.await("OrderDetailActivity");
        app.waitShown("张店长");
        app.waitShown("M20261201001");
        app.waitFor("the amount to pay", () -> "¥158.00".equals(app.text("tv_need_pay")));

        // 去付款 gets a pay number for the order and opens the cashier (ARouter "/main/pay").
        app.tap("tv_pay");
        Activity cashier = app.await("PayActivity");
        JsonObject pay = MallApp.backend().table("mallPays").get(0).getAsJsonObject();
        assertEquals("601", pay.getAsJsonArray("orderIds").get(0).getAsString());
        assertEquals(pay.get("sn").getAsString(), ((ShangCityOrder) cashier.getIntent().getSerializableExtra("extraobj")).getSn());
        app.waitFor("the amount on the cashier", () -> "158.0".equals(app.text("tv_price")));
    }

    @Test
    public void contactsTheSeller() {
        Screens app = MallApp.loggedIn();
        app.waitFor("IM login", () -> TIMManager.getInstance().getLoginUser());
        app.tap("我的");
        app.tap("商城订单");
        app.tap("ll_mine_order");
        app.await("OrderActivity");
        app.tap("陶瓷刹车片 前轮");
        app.await("OrderDetailActivity");
        app.waitShown("M20261201001");
        app.tap("tv_contact_seller");
        app.await("ChatActivity");
        app.say("订单M20261201001今天能发货吗？");
        app.waitFor("message sent", () -> app.imTexts(TIMConversationType.C2C, "shop701").isEmpty() ? null : true);
        assertEquals(Collections.singletonList("im1001: 订单M20261201001今天能发货吗？"), app.imTexts(TIMConversationType.C2C, "shop701"));
    }

    /** 联系卖家 on a detail whose order could not be loaded (it is gone since the list showed it) keeps the screen. */
    @Test
    public void contactTheSellerOfAnOrderThatDidNotLoad() {
        Screens app = MallApp.loggedIn();
        MallApp.toMallOrders(app);
        app.waitShown("陶瓷刹车片 前轮");
        JsonObject order = MallApp.record("mallOrders", "id", "601");
        MallApp.backend().table("mallOrders").remove(order);
        try {
            app.tap("陶瓷刹车片 前轮");
            app.await("OrderDetailActivity");
            app.waitFor("the failed load", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
            app.tap("tv_contact_seller");
            app.await("OrderDetailActivity");
        } finally {
            MallApp.backend().table("mallOrders").add(order);
        }
    }
}
