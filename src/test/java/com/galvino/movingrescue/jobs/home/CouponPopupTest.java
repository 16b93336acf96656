package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 45 and 241: coupons the platform gave the store pop up when a tab shows (here 我的), once; 去使用 on
 * the popup closes it and opens the tyre shop (ARouter "/main/shop").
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
}
