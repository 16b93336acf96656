/*
 * Drives a viewer's coupon claims in the live room 冬季轮胎选购直播. Each test waits for the room's viewer
 * count, pushes an ACTIVITY_MSG into the LIVE_41 group through LiveRoomApp.fromRoom, taps
 * tv_receive_coupon and checks the backend tables. COUPON goes through liveCoupons and
 * liveCouponClaims, and SHOP_COUPON goes through liveShopCoupons and liveShopCouponClaims.
 * shopCouponShown is the shared setup for the store-coupon tests, which cover a claim, an early
 * dialog close, a rotation and a timed-out claim.
 */
package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 213: the host pushes a platform or a store coupon into the room; the viewer claims it, and only once. */
@RunWith(RobolectricTestRunner.class)
public class LiveClaimCouponTest {

    /**
     * A platform coupon push: activityType COUPON, id 71 and money 50, with showDialog YES; the
     * test waits for its name to show.
     */
    private static final String COUPON = "{\"type\":\"ACTIVITY_MSG\",\"content\":{\"id\":71,\"activityId\":\"71\",\"activityType\":\"COUPON\","
            + "\"activityName\":\"直播专享轮胎券\",\"money\":\"50\",\"showPlatforms\":\"MOBILE_SERVICE_CAR\",\"showDialog\":\"YES\",\"putOn\":\"OFF\"}}";

    /**
     * The store-coupon push: activityType SHOP_COUPON with id 73, the id the store-coupon tests
     * look up in the backend.
     */
    private static final String SHOP_COUPON = "{\"type\":\"ACTIVITY_MSG\",\"content\":{\"id\":73,\"activityId\":\"73\",\"activityType\":\"SHOP_COUPON\","
            + "\"activityName\":\"驰安门店保养券\",\"money\":\"20\",\"showPlatforms\":\"MOBILE_SERVICE_CAR\",\"showDialog\":\"YES\",\"putOn\":\"OFF\"}}";

    @Test
    public void claimsThePushedCouponOnce() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("128人观看");
        LiveRoomApp.fromRoom(app, "LIVE_41", "ACTIVITY_MSG", COUPON);
        app.waitShown("直播专享轮胎券");
        app.tap("tv_receive_coupon");
        app.waitFor("coupon claimed", () -> MallApp.record("liveCouponClaims", "couponId", "71"));
        // One claim leaves the coupon's stock at 9.
        assertEquals(9, MallApp.record("liveCoupons", "id", "71").get("stock").getAsInt());

        // Claiming it again is refused, and the viewer is told why.
        app.tap("tv_receive_coupon");
        app.waitShown("您已领取过该优惠券");
        // Only one claim record exists for coupon 71, so the second tap stored nothing.
        assertEquals(1, MallApp.backend().where("liveCouponClaims", "couponId", "71").size());
    }

    @Test
    public void claimsTheStoresCoupon() {
        Screens app = shopCouponShown();
        app.tap("tv_receive_coupon");
        app.waitFor("coupon claimed", () -> MallApp.record("liveShopCouponClaims", "couponId", "73"));
        // The claim leaves the stock at 4 and is recorded under user 1001.
        assertEquals(4, MallApp.record("liveShopCoupons", "id", "73").get("stock").getAsInt());
        assertEquals(1001, MallApp.record("liveShopCouponClaims", "couponId", "73").get("userId").getAsInt());
    }

    @Test
    public void closingTheDialogBeforeTheReplyStillShowsTheResult() {
        Screens app = shopCouponShown();
        app.quiet();
        // The click and the close run back to back with no wait between them, so the dialog is
        // gone before the claim's reply arrives; 恭喜 must still show, and exactly one claim must be
        // stored.
        app.find("tv_receive_coupon").performClick();
        app.find("image_close").performClick();
        app.waitShown("恭喜");
        assertEquals(1, MallApp.backend().where("liveShopCouponClaims", "couponId", "73").size());
    }

    @Test
    public void aRotationWhileTheCouponShowsKeepsTheRoom() {
        Screens app = shopCouponShown();
        // Recreating the activity plays the rotation; the coupon is pushed again so the claim runs
        // on the new activity.
        app.top().recreate();
        app.idle();
        app.await("SuperPlayerActivity");
        LiveRoomApp.fromRoom(app, "LIVE_41", "ACTIVITY_MSG", SHOP_COUPON);
        app.tap("tv_receive_coupon");
        app.waitShown("恭喜");
    }

    /** A claim the server does not answer in time tells the viewer the request timed out. */
    @Test
    public void aClaimThatTimesOutSaysSo() {
        Screens app = shopCouponShown();
        app.quiet();
        // The click and the wait for tv_empty both run while the test holds the backend object's
        // monitor; tv_empty must then begin with the SocketTimeoutException name.
        synchronized (MallApp.backend()) {
            app.find("tv_receive_coupon").performClick();
            app.waitShown("tv_empty");
        }
        assertTrue(app.text("tv_empty"), app.text("tv_empty").startsWith("java.net.SocketTimeoutException"));
    }

    /** In the room 冬季轮胎选购直播, the store's coupon pushed by the room and shown. */
    private static Screens shopCouponShown() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("128人观看");
        LiveRoomApp.fromRoom(app, "LIVE_41", "ACTIVITY_MSG", SHOP_COUPON);
        app.waitShown("驰安门店保养券");
        return app;
    }
}
