/*
 * Covers two exits from the coupon bag: a platform coupon's 去使用, and 查看订单 on a coupon held by a
 * tyre order. The second test seeds the backend before the bag loads, with a tyre order built by
 * tyreOrder and a copy of coupon 81 that points at it by order number. It removes the order in a
 * finally block so later tests do not find it.
 */
package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 205 and 77: in Mine › 卡包, a platform coupon's 去使用 opens the tyre shop (ARouter "/main/main"),
 * and 查看订单 on a coupon held by a tyre order opens that order (ARouter "/activity/tyre/orderDetail").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class UseCouponTest {

    /**
     * Links the two records: the seeded tyre order's sn and the copied coupon's useOrderNum both
     * carry it.
     */
    private static final String SN = "T20261215001";

    /** Job 205. */
    @Test
    public void useOpensTheTyreShop() {
        Screens app = toCardBag(MallApp.loggedIn());
        // Kept before the tap so the test can later see this screen close.
        Activity bag = app.top();
        app.waitShown("平台满减券");
        app.tap("去使用");
        // The running main screen (singleTask) gets the jump through onNewIntent and shows the tyre shop.
        app.await("MainActivity");
        app.waitFor("the coupon bag closed", () -> bag.isFinishing() || bag.isDestroyed());
        app.waitShown("lv_tyres");
    }

    /** Job 77, its entry from a coupon. */
    @Test
    public void viewOrderOpensTheTyreOrder() {
        JsonObject order = tyreOrder();
        try {
            Screens app = MallApp.loggedIn();
            // deepCopy keeps seed coupon 81 unchanged; the copy becomes coupon 82 with its
            // useOrderNum set to the order.
            JsonObject coupon = MallApp.record("mallPlatformCoupons", "id", "81").deepCopy();
            coupon.addProperty("id", 82);
            coupon.addProperty("couponName", "已锁定平台券");
            coupon.addProperty("iconType", 3);
            coupon.addProperty("useOrderNum", SN);
            MallApp.backend().table("mallPlatformCoupons").add(coupon);
            toCardBag(app);
            app.tap("查看订单");
            Activity detail = app.await("TyreOrderDetailActivity");
            // The detail screen gets the order's numeric id as an int extra, not its sn.
            assertEquals(order.get("id").getAsInt(), detail.getIntent().getIntExtra("extraobj", 0));
            app.waitFor("order number", () -> SN.equals(app.text("tv_sn")));
            app.waitShown("米其林 205/55R16 91V 浩悦四代");
        } finally {
            // Runs even if a step fails, so the seeded order does not outlive the test.
            MallApp.backend().table("tyreOrders").remove(order);
        }
    }

    private static Screens toCardBag(Screens app) {
        app.tap("我的");
        app.tap("rl_card_bag");
        app.await("MyCardBagActivity");
        return app;
    }

    /** An unpaid tyre order of the store owner, holding the coupon. */
    private static JsonObject tyreOrder() {
        JsonObject goods = MallApp.record("tyreGoods", "itemId", "101");
        // Drops any order left with the same sn, so only this one matches it.
        for (JsonElement e : MallApp.backend().where("tyreOrders", "sn", SN)) {
            MallApp.backend().table("tyreOrders").remove(e);
        }
        JsonObject line = new JsonObject();
        line.addProperty("itemId", 101);
        line.add("skuId", goods.get("skuId"));
        line.add("title", goods.get("title"));
        line.addProperty("image", "");
        line.add("price", goods.get("price"));
        line.addProperty("quantity", 1);
        line.addProperty("useClaimsRebateQuantity", 0);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject order = new JsonObject();
        // The id comes from the backend's nextId for tyreOrders and is what the detail screen must
        // receive.
        order.addProperty("id", MallApp.backend().nextId("tyreOrders"));
        order.addProperty("sn", SN);
        order.addProperty("userId", 1001);
        order.addProperty("status", "WAIT_PAY");
        order.addProperty("createTime", "2026-12-15 09:00:00");
        order.addProperty("createdAt", System.currentTimeMillis());
        order.add("orderItemVOList", lines);
        order.addProperty("totalQuantity", 1);
        // One line at quantity 1 with no post fee or discount, so the total and payment are both
        // 560.00.
        order.addProperty("totalFee", "560.00");
        order.addProperty("postFee", "0.00");
        order.addProperty("discountFee", "0.00");
        order.addProperty("accountBalance", 0);
        order.addProperty("returnBalance", 0);
        order.addProperty("payment", "560.00");
        order.addProperty("buyerRemark", "");
        order.addProperty("evaluated", false);
        MallApp.backend().table("tyreOrders").add(order);
        return order;
    }
}
