package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 45: coupons the platform gave the store pop up when a tab shows (here 我的), once. */
@RunWith(RobolectricTestRunner.class)
public class CouponPopupTest {

    @Test
    public void newCouponPopsUpOnce() {
        JsonObject coupon = HomeSession.record("homeCouponPopups", 1);
        coupon.addProperty("popped", false);
        Screens app = HomeSession.loggedInStore();
        app.tap("我的");
        app.waitShown("满500减50轮胎券");
        // A coupon that already popped up is not shown again.
        assertNull(app.find("保养9折券"));
        assertTrue(coupon.get("popped").getAsBoolean());
    }
}
