package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 174: from a vehicle's install record the installer opens tyre binding and binds the vehicle's
 * terminal by its code (typed on the scan screen, as when the label can't be scanned); a code that is
 * not a terminal code is refused by the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class VtisBindTerminalTest {

    @After
    public void backToSeed() {
        VtisInstallInfoTest.restoreVehicle();
    }

    static Screens atTyreBinding() {
        Screens app = FleetUser.atVtisOrders();
        app.tap("待安装");
        app.tap("VT202612020002");
        app.await("VTISDetailActivity");
        app.tap("浙A55555");
        app.await("InstallInfoActivity");
        app.waitFor("the vehicle's install record", () -> "浙A55555".equals(app.text("tv_carrierNo")));
        app.tap("tv_car_wheelPhoto");
        app.await("TyreBindingActivity");
        app.waitFor("the vehicle's binding page", () -> "车牌：  浙A55555".equals(app.text("tv_carrierNo")));
        app.waitShown("未绑定终端");
        return app;
    }

    /** Scans (types) a code on the scan screen opened by that button and hands its result back to the screen, as the system does. */
    static void scan(Screens app, String button, String code) {
        Activity screen = app.top();
        app.tap(button);
        Activity scan = app.await("VTISScanActivity");
        Intent request = scan.getIntent();
        app.type("et_code_scan_input", code);
        app.tap("tv_code_scan_confirm");
        app.await(screen.getClass().getSimpleName());
        shadowOf(screen).receiveResult(request, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        app.idle();
    }

    @Test
    public void bindsTheTerminalByItsCode() {
        Screens app = atTyreBinding();
        scan(app, "bt_total_scan", "860123456789012");
        app.waitShown("bt_total_untie");
        assertEquals("860123456789012", app.text("et_total_id"));
        JsonObject vehicle = Screens.backend().find("vtisCarriers", "id", "801");
        assertEquals(860123456789012L, vehicle.get("imei").getAsLong());
    }

    @Test
    public void aCodeThatIsNoTerminalCodeIsNotBound() {
        Screens app = atTyreBinding();
        scan(app, "bt_total_scan", "86-01");
        app.waitShown("bt_total_scan");
        assertEquals(null, app.find("bt_total_untie"));
        assertEquals(false, Screens.backend().find("vtisCarriers", "id", "801").has("imei"));
    }

    /** 更换传感器 on a bound tyre, whose dialog asks for the sensor code alone, takes that code. */
    @Test
    public void aBoundTyresSensorIsChanged() {
        Screens app = atTyreBinding();
        app.tap("rl_left_aa");
        app.tap("更换传感器");
        app.type("et_sensor_input", "A1B2C3D4");
        app.tap("bt_submit");
        app.waitFor("the sensor dialog closed", () -> app.find("et_sensor_input") == null);
    }
}
