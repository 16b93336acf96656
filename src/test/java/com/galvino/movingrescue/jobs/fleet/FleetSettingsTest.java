/*
 * Edits the settings of fleet 301 and verifies the backend record. A save without agreeing to the
 * deposit agreement is refused with a toast and changes nothing. A save after agreeing writes the
 * credit period and the first item's price. The After method puts back the seeded 30 days, the
 * enabled flag and the price 55; a second test only checks that the agreement link opens its web
 * page.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 168: Fleet dashboard › 设置 shows the fleet's credit period and item prices; the store changes them,
 * agrees to the deposit agreement and saves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class FleetSettingsTest {

    /**
     * The record is read from the backend on each call, so the asserts see what the save wrote.
     */
    private static JsonObject fleet() {
        return Screens.backend().find("fleetMotorcades", "id", "301");
    }

    @After
    public void restoreTheFleet() {
        fleet().addProperty("motorcadeSecurityDays", "30");
        fleet().addProperty("motorcadeSecurityEnable", true);
        fleet().getAsJsonArray("sellItemForAppVO").get(0).getAsJsonObject().addProperty("securityDaysPrice", 55);
    }

    @Test
    public void changesCreditPeriodAndItemPrice() {
        Screens app = FleetUser.atFleetDashboard();
        app.tap("iv_setting");
        app.await("FleetSettingAct");
        app.waitFor("the fleet's settings", () -> "车队名称:顺达物流车队".equals(app.text("tv_carname")));
        assertEquals("30", app.text("et_time"));
        assertEquals("55", app.text("et_securityDaysPrice"));
        app.waitShown("补胎");

        app.type("et_time", "45");
        app.type("et_securityDaysPrice", "60");
        app.tap("tv_save");
        assertEquals("请同意门店车队保证金协议", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the backend at the seeded 30 days, checked right after the toast.
        assertEquals("30", fleet().get("motorcadeSecurityDays").getAsString());

        app.tap("iv_agree");
        app.tap("tv_save");
        app.await("FleetManagementActivity");
        assertEquals("45", fleet().get("motorcadeSecurityDays").getAsString());
        assertEquals(60, fleet().getAsJsonArray("sellItemForAppVO").get(0).getAsJsonObject().get("securityDaysPrice").getAsInt());
    }

    @Test
    public void opensTheDepositAgreement() {
        Screens app = FleetUser.atFleetDashboard();
        app.tap("iv_setting");
        app.await("FleetSettingAct");
        app.tap("《门店车队保证金协议》");
        app.await("JsBridgeH5Activity");
    }
}
