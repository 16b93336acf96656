package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.MinePickUpActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 150 and 151: the store opens the pickup service, chooses the nearby red store as its pickup
 * point, and then sees the point waiting for that store's confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyForPickupPointTest {

    @Test
    public void storeOpensServiceAndChoosesNearbyPoint() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        Activity mine = app.launch(MinePickUpActivity.class);
        app.tap("cb_pickup_agreement_state");
        app.tap("tv_pickup_open");
        app.tap("tv_pickup_add");
        Activity nearby = app.await("NearbyPickUpActivity");
        // The stand-in gives the distance in metres, as the list reads it.
        OrderDesk.see(app, "1.95km");
        OrderDesk.tapRow(app, "lv_nearby_address", "城南网红轮胎店");
        app.tap("确定");
        app.await("MinePickUpActivity");
        OrderDesk.deliverResult(mine, 99, nearby);
        OrderDesk.see(app, "待门店确认");
        OrderDesk.see(app, "城南网红轮胎店");
        JsonObject stored = null;
        for (JsonElement e : Screens.backend().where("pickupApplications", "pickerUserId", "1001")) {
            stored = e.getAsJsonObject();
        }
        assertEquals(1601, stored.get("storeId").getAsInt());
        assertEquals(0, stored.get("status").getAsInt());
    }
}
