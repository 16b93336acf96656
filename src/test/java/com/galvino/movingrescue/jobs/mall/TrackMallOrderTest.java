/*
 * Follows a shipped order from Mine through the mall order list to its logistics screen, and
 * checks the carrier, tracking number, item count and entry count shown there.
 */
package com.galvino.movingrescue.jobs.mall;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 201: 查看物流 on a shipped mall order shows its carrier, tracking number and item count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class TrackMallOrderTest {

    @Test
    public void showsTheShipmentOfTheOrder() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("商城订单");
        app.tap("ll_mine_order");
        app.await("OrderActivity");
        app.tap("待收货(1)");
        app.waitShown("嘉实多 极护 5W-40 4L");
        // Taps tv_see within the row showing 等待收货, the shipped order.
        MallApp.tapInRow(app, "等待收货", "tv_see");
        app.await("LogisticsInfoActivity");
        app.waitShown("顺丰速运");
        app.waitShown("SF1234567890");
        app.waitShown("共2件商品");
        app.waitShown("共有1条物流信息");
    }
}
