/*
 * Walks a certified store through editing its existing service car and then adding a second one
 * from the certification form. Afterwards it checks the backend's stores record and its change
 * log. StoreCarAddActivity finishes with a result meant for the StoreAddActivity form. Robolectric
 * does not route that result here, so each time the test hands it over with receiveResult and then
 * waits for the plate in the form's list. Only the final 提交 on the form is expected to add a log
 * entry.
 */
package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.jobs.orders.OssPhotos;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 21: in a certified store's certification form the user opens its service car, types a new
 * plate on the plate keyboard's keys (touched where they show) and a new driver, and saves: the
 * store's car is changed and the form's car list shows the new plate. 添加服务车 (which first saves the form as a draft) then adds a second
 * car, and 提交 files the store's change once.
 */
@RunWith(RobolectricTestRunner.class)
public class EditStoreServiceCarTest {

    @Test
    public void editsTheStoresServiceCar() throws Exception {
        AccountUser.restore("stores", 1710);
        // The log entries already present are counted first, so the final check needs exactly one
        // more whatever earlier tests left.
        int changes = Screens.backend().where("accountStoreLogs", "storeId", "1710").size();
        // A device position is set here because adding a car later waits for a location fix.
        Screens.putDeviceAt(30.2600, 120.1500);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens app = AccountUser.loggedIn(AccountUser.CHANGING_STORE);
        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("StoreInfoAuthActivity");
        app.waitFor("the audit status", () -> "信息认证成功!".equals(app.text("tv_auditstatus")));
        app.tap("tv_modify_information1");
        // Dismisses the notice shown after 修改信息 before the form opens.
        app.tap("我知道了");
        Activity form = app.await("StoreAddActivity");
        // The form lists each car by its plate text, so tapping the plate opens that car's screen.
        app.tap("浙A22334");
        Activity car = app.await("StoreCarAddActivity");
        app.waitFor("the car's details", () -> "周师傅".equals(app.text("tv_name")));
        AccountUser.typePlate(app, "tv_carno", "浙A22335");
        assertEquals("浙A22335", app.text("tv_carno"));
        app.type("tv_name", "吴师傅");
        app.tap("btn_submit");
        // The car screen must be finishing before its result code and intent are read.
        app.waitFor("the car screen closed", car::isFinishing);
        app.await("StoreAddActivity");
        // Delivers the car screen's result to the form by hand, using the original intent so the
        // request matches.
        shadowOf(form).receiveResult(car.getIntent(), shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        app.waitShown("浙A22335");

        // The car's own save has already changed the store record at this point, before the form
        // itself is submitted.
        JsonObject saved = Screens.backend().find("stores", "id", "1710").getAsJsonArray("serviceCars").get(0).getAsJsonObject();
        assertEquals("浙A22335", saved.get("licensePlate").getAsString());
        assertEquals("吴师傅", saved.get("driverName").getAsString());

        // waitFor returns once the location manager holds a fix. Tapping 添加服务车 before that would
        // run without a position.
        app.waitFor("a location fix", () -> com.galvino.movingrescue.manager.LocationManager.getInstance().getAMapLocation());
        app.tap("rl_addcar");
        car = app.await("StoreCarAddActivity");
        AccountUser.typePlate(app, "tv_carno", "浙A22336");
        app.type("et_carbrandsort", "江铃 特顺");
        app.type("tv_name", "孙师傅");
        app.type("tv_contactphone", "13900001711");
        app.type("et_contact_id", "330102199003031234");
        // Each of the four photo slots takes a fresh photo. The upload count is read before the
        // photo, and the loop waits for an upload past it, so one slot's upload cannot be mistaken
        // for another's.
        for (String slot : new String[]{"iv_carpositive", "iv_carback", "iv_drivinglicensepositive", "iv_drivinglicenseback"}) {
            AccountUser.nextPhoto();
            int before = OssPhotos.uploads();
            OssPhotos.takePhoto(app, car, slot, slot + ".png");
            OssPhotos.awaitUpload(app, before);
        }
        AccountUser.chooseServiceItem(app, "补胎");
        app.tap("btn_submit");
        app.waitFor("the car screen closed", car::isFinishing);
        app.await("StoreAddActivity");
        shadowOf(form).receiveResult(car.getIntent(), shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        app.waitShown("浙A22336");
        app.tap("btn_submit");
        app.await("MainActivity");

        JsonObject store = Screens.backend().find("stores", "id", "1710");
        assertEquals(2, store.getAsJsonArray("serviceCars").size());
        assertEquals("浙A22336", store.getAsJsonArray("serviceCars").get(1).getAsJsonObject().get("licensePlate").getAsString());
        assertEquals(2, store.get("remainUpdateCount").getAsInt());
        // Editing one car and adding another must still file only one change of the store.
        assertEquals(changes + 1, Screens.backend().where("accountStoreLogs", "storeId", "1710").size());
    }
}
