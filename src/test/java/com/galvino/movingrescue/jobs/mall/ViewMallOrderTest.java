package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Job 200: from the mall order list open an unpaid order: its consignee, order number and amount to pay; 联系卖家
 * opens the chat with the order's store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ViewMallOrderTest {

    @Test
    public void showsTheOrderToPay() {
        Screens app = MallApp.loggedIn();
        // The order card opens the list through ARouter, which has no routes under Robolectric.
        MallApp.open(app, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("position", 3));
        app.await("OrderActivity");
        app.waitShown("等待付款");
        app.tap("陶瓷刹车片 前轮");
        app.await("OrderDetailActivity");
        app.waitShown("张店长");
        app.waitShown("M20261201001");
        app.waitFor("the amount to pay", () -> "¥158.00".equals(app.text("tv_need_pay")));

        // 去付款 asks for a pay number of this order (the detail sends the order sn).
        app.tap("tv_pay");
        app.waitFor("a pay number for the order", () -> MallApp.backend().table("mallPays").size() == 1);
        com.google.gson.JsonObject pay = MallApp.backend().table("mallPays").get(0).getAsJsonObject();
        org.junit.Assert.assertEquals(601, pay.getAsJsonArray("orderIds").get(0).getAsInt());
        org.junit.Assert.assertEquals(158.0, pay.get("allMoney").getAsDouble(), 0.001);
    }

    @Test
    public void contactsTheSeller() {
        Screens app = MallApp.loggedIn();
        app.waitFor("IM login", () -> TIMManager.getInstance().getLoginUser());
        MallApp.open(app, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("position", 3));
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
}
