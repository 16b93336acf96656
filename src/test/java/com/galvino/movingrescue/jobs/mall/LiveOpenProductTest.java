package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 215: from the room's goods list the viewer opens a promoted product in the mall. */
@RunWith(RobolectricTestRunner.class)
public class LiveOpenProductTest {

    /**
     * The JSON body of the GOODS_MSG custom message; its content id 1 is the liveGoods id that
     * both tests check.
     */
    private static final String PROMOTED = "{\"type\":\"GOODS_MSG\",\"content\":{\"id\":1,\"goodsId\":8001,\"goodsType\":\"TYRE\","
            + "\"goodsName\":\"佳通 205/55R16 舒适型轮胎\",\"enable\":\"YES\",\"showPlatforms\":\"MOBILE_SERVICE_CAR\",\"showDialog\":\"YES\",\"putOn\":\"OFF\"}}";

    @Test
    public void opensThePromotedProduct() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        // Waits for the room's audience line, so that the room has loaded before its controls are
        // tapped.
        app.waitShown("128人观看");
        app.tap("商品");
        app.tap("佳通 205/55R16 舒适型轮胎");
        app.await("CommodityDetailActivity");
        // The price is polled through waitFor rather than asserted once, because the detail screen
        // fills it in after it opens.
        app.waitFor("the price", () -> "¥329.00".equals(app.text("tv_price")));
        assertEquals(1, MallApp.record("liveGoods", "id", "1").get("touches").getAsInt());
    }

    /** A rotation while the product the host pushed shows keeps the room; the product pushed again opens. */
    @Test
    public void aRotationWhileThePushedProductShowsKeepsTheRoom() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("128人观看");
        // The first push, before the rotation, shows the product's card.
        LiveRoomApp.fromRoom(app, "LIVE_41", "GOODS_MSG", PROMOTED);
        app.waitShown("rl_lottery_background");
        // Recreating the top activity stands in for a rotation; after idling, the player screen
        // must still be on top.
        app.top().recreate();
        app.idle();
        app.await("SuperPlayerActivity");
        LiveRoomApp.fromRoom(app, "LIVE_41", "GOODS_MSG", PROMOTED);
        app.tap("rl_lottery_background");
        app.await("CommodityDetailActivity");
        // Two pushes and one tap still leave a single touch on the product.
        assertEquals(1, MallApp.record("liveGoods", "id", "1").get("touches").getAsInt());
    }
}
