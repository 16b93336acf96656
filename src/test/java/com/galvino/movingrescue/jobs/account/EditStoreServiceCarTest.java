package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: in a certified store's certification form the user opens its service car, enters a new
 * plate on the plate keyboard and a new driver, and saves: the store's car is changed and the form's
 * car list shows the new plate.
 */
@RunWith(RobolectricTestRunner.class)
public class EditStoreServiceCarTest {

    @Test
    public void editsTheStoresServiceCar() throws Exception {
        AccountUser.restore("stores", 1710);
        Screens app = AccountUser.loggedIn(AccountUser.CHANGING_STORE);
        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("StoreInfoAuthActivity");
        app.waitFor("the audit status", () -> "信息认证成功!".equals(app.text("tv_auditstatus")));
        app.tap("tv_modify_information1");
        app.tap("我知道了");
        Activity form = app.await("StoreAddActivity");
        app.tap("浙A22334");
        Activity car = app.await("StoreCarAddActivity");
        app.waitFor("the car's details", () -> "周师傅".equals(app.text("tv_name")));
        AccountUser.typePlate(app, "tv_carno", "浙A22335");
        assertEquals("浙A22335", app.text("tv_carno"));
        app.type("tv_name", "吴师傅");
        app.tap("btn_submit");
        app.waitFor("the car screen closed", car::isFinishing);
        app.await("StoreAddActivity");
        shadowOf(form).receiveResult(car.getIntent(), shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        app.waitShown("浙A22335");

        JsonObject saved = Screens.backend().find("stores", "id", "1710").getAsJsonArray("serviceCars").get(0).getAsJsonObject();
        assertEquals("浙A22335", saved.get("licensePlate").getAsString());
        assertEquals("吴师傅", saved.get("driverName").getAsString());
    }
}
