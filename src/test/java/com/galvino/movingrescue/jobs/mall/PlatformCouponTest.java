package com.galvino.movingrescue.jobs.mall;

import android.app.Activity;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 205 and 206: a platform coupon (store 0) the user holds, its 去使用 in Mine › 卡包 › 店铺券 and in
 * the coupon center, opens the main screen on the mall (ARouter "/main/main", obvirel://mallindex).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class PlatformCouponTest {

    /** Job 205. */
    @Test
    public void useFromTheStoreCouponsOpensTheMall() {
        Screens app = toStoreCoupons();
        Activity bag = app.top();
        app.waitShown("平台通用");
        app.waitShown("满100减15");
        MallApp.tapInRow(app, "平台通用", "tv_receive");
        inTheMall(app, bag);
    }

    /** Job 206: the platform coupon, held up to its limit, offers 去使用 instead of 领取. */
    @Test
    public void useFromTheCouponCenterOpensTheMall() {
        Screens app = toStoreCoupons();
        app.tap("tv_gocouponcenter");
        Activity center = app.await("GetCouponCenterAct");
        app.waitShown("平台通用");
        MallApp.tapInRow(app, "平台通用", "rl_qushiyong");
        inTheMall(app, center);
    }

    private static Screens toStoreCoupons() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("rl_card_bag");
        app.await("MyCardBagActivity");
        app.tap("rl_shoppingticket");
        return app;
    }

    /** The running main screen (singleTask) gets the jump through onNewIntent and shows the mall tab. */
    private static void inTheMall(Screens app, Activity from) {
        app.await("MainActivity");
        app.waitFor("the coupon screen closed", () -> from.isFinishing() || from.isDestroyed());
        app.waitShown("佳通 205/55R16 舒适型轮胎");
    }
}
