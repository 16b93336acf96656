package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 205: Mine › 卡包 lists the platform coupons, then (店铺券) the store coupons the user holds by store,
 * and 查看失效券 the ones past their end date, which the store list leaves out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class MyCouponsTest {

    @Test
    public void listsPlatformStoreAndExpiredCoupons() {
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
        assertNull(app.find("无门槛减5"));
    }
}
