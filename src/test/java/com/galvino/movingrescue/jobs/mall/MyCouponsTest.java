package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertNull;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Job 205: Mine › 卡包 lists the platform coupons, then (店铺券) the store coupons the user holds by store,
 * and 查看失效券 the ones past their end date, which the store list leaves out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class MyCouponsTest {

    @Test
    public void listsPlatformStoreAndExpiredCoupons() {
        Screens app = expiredCoupons();
        assertNull(app.find("无门槛减5"));
    }

    /** A pull to refresh after the last expired coupon is gone leaves its row off the list. */
    @Test
    public void aRefreshWithNoExpiredCouponsEmptiesTheList() throws ReflectiveOperationException {
        Screens app = expiredCoupons();
        JsonObject expired = MallApp.record("mallCouponRecords", "couponId", "53");
        MallApp.backend().table("mallCouponRecords").remove(expired);
        try {
            SwipeRefreshLayout pull = (SwipeRefreshLayout) app.waitShown("swipe_refresh");
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
            app.waitFor("the list reloaded without it", () -> app.find("满300减30") == null);
        } finally {
            MallApp.backend().table("mallCouponRecords").add(expired);
        }
    }

    /** Mine › 卡包 › 店铺券 › 查看失效券, once the expired coupon shows. */
    private static Screens expiredCoupons() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("rl_card_bag");
        app.await("MyCardBagActivity");
        app.waitShown("平台满减券");

        app.tap("rl_shoppingticket");
        app.waitShown("博途汽配旗舰店");
        app.waitShown("无门槛减5");
        assertNull(app.find("满300减30"));

        app.tap("ly_goshixiaocoupon");
        app.await("ShiXiaoCouponAct");
        app.waitShown("满300减30");
        return app;
    }
}
