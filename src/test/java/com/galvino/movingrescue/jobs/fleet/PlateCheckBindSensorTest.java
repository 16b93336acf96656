/*
 * Checks the rent station's plate-check screen behind the inventory password. The helper logs in
 * as the rent user and opens the password dialog from the settings screen. The success test scans
 * a sensor code on the scanner screen and hands its result back to the form by hand. It then binds
 * the code and reads it off the live backend vehicle. The shared vehicle record is reset after
 * each test, and the failure test shows that a wrong password leaves the settings screen on top.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 132: the rent station opens 设置 › 车牌效验设置 with the inventory password, scans a tyre sensor's code
 * with the scanner (which hands the code back to the form) and binds it to a rent vehicle; the wrong
 * password keeps the screen closed.
 */
@RunWith(RobolectricTestRunner.class)
public class PlateCheckBindSensorTest {

    /**
     * Holds the backend's live record for the vehicle, so the app's binding writes show up here.
     */
    private final JsonObject vehicle = Screens.backend().find("rentAssets", "licensePlate", "浙A11111");

    /**
     * Clears the bound sensor after every test, so each run starts from an unbound vehicle.
     */
    @After
    public void unbind() {
        vehicle.add("sanderNo", JsonNull.INSTANCE);
    }

    /**
     * Returns the app with the password dialog shown, ready for a password to be typed.
     */
    private static Screens atPasswordDialog() {
        // The store set-up must come before a new Screens is made and logged in.
        FleetUser.atTheStore();
        // Granted here because the scanner opens later from this session.
        FleetUser.cameraAllowed();
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword(FleetUser.RENT_MOBILE, "123456");
        app.await("MainActivity");
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        // The plate-check row opens the password dialog instead of the screen itself.
        app.tap("rl_plate_check");
        app.waitShown("tv_enter_password");
        return app;
    }

    /**
     * Depth-first search in child order that returns the first RemoteView, the root included, or
     * null if there is none.
     */
    private static RemoteView camera(View v) {
        if (v instanceof RemoteView) return (RemoteView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RemoteView found = camera(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void scannedSensorIsBoundToTheVehicle() {
        Screens app = atPasswordDialog();
        // The inventory password, which is not the login password used above.
        app.type("tv_enter_password", "246810");
        app.tap("确定");
        Activity form = app.await("LicensePlateCheckActivity");
        app.type("tv_carno", "浙A11111");
        app.tap("iv_license_plate_sensor_scan");
        Activity scan = app.await("HmsScanActivity");
        // Retried until the scanner view is in the window and takes the injected code.
        app.waitFor("the camera seeing the sensor", () -> camera(scan.getWindow().getDecorView()).onScanned(new HmsScan("S20261215")));
        // The scanner closes itself after a scan, bringing the form back.
        app.await("LicensePlateCheckActivity");
        // Robolectric does not deliver a finished activity's result to its caller, so the
        // scanner's result code and intent are passed to the form here by hand.
        shadowOf(form).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // Runs the work queued by the delivered result, so the form shows the code before it is
        // read.
        app.idle();
        // The scanned code must land in the form's sensor field.
        assertEquals("S20261215", app.text("tv_license_plate_sensor"));
        app.tap("绑定传感器");
        // The toast text carries both the plate and the code, so it confirms the request the app
        // sent.
        app.waitFor("the binding reported", () -> "车辆浙A11111已绑定传感器S20261215".equals(ShadowToast.getTextOfLatestToast()));
        // The live backend record now holds the code, which shows the bind reached the backend.
        assertEquals("S20261215", vehicle.get("sanderNo").getAsString());
    }

    @Test
    public void wrongPasswordKeepsTheScreenClosed() {
        Screens app = atPasswordDialog();
        // The login password, which the dialog must refuse.
        app.type("tv_enter_password", "123456");
        app.tap("确定");
        app.waitFor("the refusal", () -> "请输入正确密码".equals(ShadowToast.getTextOfLatestToast()));
        // The plate-check screen never opened, so the settings screen is still on top.
        assertEquals("SettingActivity", app.top().getClass().getSimpleName());
    }
}
