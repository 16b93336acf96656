package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 45 and 241: 去使用 on a popped-up platform coupon closes the popup and opens the tyre shop (ARouter "/main/shop"). */
@RunWith(RobolectricTestRunner.class)
public class CouponPopupUseTest {

    @Test
    public void useOpensTheTyreShop() {
        JsonObject coupon = HomeSession.record("homeCouponPopups", 1);
        coupon.addProperty("popped", false);
        Screens app = HomeSession.loggedInStore();
        app.tap("我的");
        app.waitShown("满500减50轮胎券");
        app.tap("iv_dialog_coupon_use");
        app.await("ShopActivity");
        app.waitShown("lv_tyres");
    }
}
