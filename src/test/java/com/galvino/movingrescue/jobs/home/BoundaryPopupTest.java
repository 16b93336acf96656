package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 43 and 146: the store-boundary popup configured for this user shows on the main screen;
 * tapping it opens the territory application with the store's status from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundaryPopupTest {

    @Test
    public void popupLeadsToTerritoryApplication() {
        Screens app = HomeSession.loggedIn("13800000002");
        app.tap("rl_lottery_background");
        app.await("StoreEquiltFirstActivity");
        app.waitFor("apply button", () -> "申请门店地盘".equals(app.text("bt_apple_equity")));
        assertEquals("《门店地盘协议》", app.text("tv_apple_equity"));
        app.tap("bt_apple_equity");
        app.await("StoreEquiltSecondActivity");
    }

    @Test
    public void storeWithoutEnoughSalesGetsNoPopupAndCannotApply() {
        Screens app = HomeSession.loggedInStore();
        app.waitShown("我的客户");
        assertEquals(null, app.find("rl_lottery_background"));
        app.tap("地盘申请");
        app.await("StoreEquiltFirstActivity");
        app.tap("bt_apple_equity");
        app.waitFor("refusal", () -> org.robolectric.shadows.ShadowToast.showedToast("门店销量未达到申请条件"));
    }
}
