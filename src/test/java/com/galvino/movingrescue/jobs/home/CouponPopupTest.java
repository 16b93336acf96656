package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 45 and 241: coupons the platform gave the store pop up when a tab shows (here 我的, and 轮胎), once,
 * with their amount; 去使用 on the popup closes it and opens the tyre shop (ARouter "/main/shop"), 查看 opens
 * 卡包, which holds the coupon. A red packet the platform gave pops up on 我的, and its 查看 opens the wallet,
 * whose balance holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponPopupTest {

    @Test
    public void newCouponPopsUpOnceAndUseOpensTheTyreShop() {
        JsonObject coupon = HomeSession.record("homeCouponPopups", 1);
        coupon.addProperty("popped", false);
        Screens app = HomeSession.loggedInStore();
        app.tap("我的");
        app.waitShown("满500减50轮胎券");
        // A coupon that already popped up is not shown again.
        assertNull(app.find("保养9折券"));
        assertTrue(coupon.get("popped").getAsBoolean());
        app.tap("iv_dialog_coupon_use");
        app.await("ShopActivity");
        app.waitShown("lv_tyres");
    }

    /** A rotation while the coupon popup shows keeps the app on its tabs. */
    @Test
    public void aRotationOnTheCouponPopupKeepsTheTabs() {
        HomeSession.record("homeCouponPopups", 1).addProperty("popped", false);
        Screens app = HomeSession.loggedInStore();
        app.tap("我的");
        app.waitShown("满500减50轮胎券");
        app.top().recreate();
        app.idle();
        app.await("MainActivity");
        app.tap("我的");
        app.waitShown("rl_mine_setting");
    }

    @Test
    @Config(qualifiers = "h1800dp")
    public void couponOfTheTyreTabShowsItsAmountAndIsInTheCardBag() {
        HomeSession.record("homeCouponPopups", 1).addProperty("popped", false);
        Screens app = HomeSession.loggedInStore();
        app.tap("轮胎");
        app.waitShown("满500减50轮胎券");
        assertEquals("50", app.text("tv_dialog_coupon_discount"));
        app.tap("ll_coupon_check_coupon");
        app.await("MyCardBagActivity");
        app.waitShown("满500减50轮胎券");
    }

    @Test
    public void redPacketGoesToTheWalletBalance() {
        JsonObject red = HomeSession.record("homeRedPackets", 1);
        red.addProperty("popped", false);
        for (JsonElement e : Screens.backend().where("walletLedger", "transType", "RED_PACKET")) {
            Screens.backend().table("walletLedger").remove(e);
        }
        Screens app = HomeSession.loggedIn("13800000002");
        app.tap("我的");
        app.waitShown("该金额会添加到你的余额中");
        assertEquals("8.8", app.text("tv_money"));
        app.tap("tv_see");
        app.await("MyWalletActivity");
        app.waitFor("the balance with the red packet", () -> "8.80".equals(app.text("tv_money")));
    }
}
