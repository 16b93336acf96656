/*
 * Drives the VTIS install screen for seeded vehicle 801 through the UI and then checks what the
 * stub backend stored for it. restoreVehicle rebuilds that record in place from SEED_JSON. If the
 * row was deleted it is added back; otherwise keys the seed lacks are dropped and the rest are
 * overwritten, so the same JsonObject stays in the table. The @After hook runs restoreVehicle
 * after each test, and VtisOrderActionsTest calls it too.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 176: a vehicle of a VTIS order being installed opens to its install record (states of each part,
 * rim size, tyres); the installer adds a remark and finishes the vehicle, which the order then shows as
 * installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class VtisInstallInfoTest {

    /** Vehicle 801 as stubs/backend/seed/fleet.json seeds it. */
    private static final String SEED_JSON = "{\"id\": 801, \"orderId\": 702, \"carrierNo\": \"浙A55555\", \"carrierType\": 3, \"tyrePosition\": \"1,2\", \"finishDate\": null,"
            + " \"remark\": \"\", \"rimSize\": \"22.5\", \"tyreCount\": \"6\", \"deviceState\": 1, \"tpmsState\": 1,"
            + " \"gpsState\": 1, \"entryInfoState\": 1, \"receiveState\": 1, \"photos\": []}";

    /** Puts vehicle 801 (浙A55555, order 702) back as seeded. */
    static void restoreVehicle() {
        // Parsed anew on each call, so the values copied below belong to no earlier record.
        JsonObject seed = com.google.gson.JsonParser.parseString(SEED_JSON).getAsJsonObject();
        JsonObject c = Screens.backend().find("vtisCarriers", "id", "801");
        if (c == null) {
            // When the vehicle has been deleted, as the finish-install test does, the freshly
            // parsed seed becomes the row itself.
            Screens.backend().table("vtisCarriers").add(seed);
        } else {
            // Walks a copy of the keys because c.remove changes the key set being iterated.
            for (String k : new java.util.ArrayList<>(c.keySet())) {
                // Drops fields the app added on submit that the seed does not have.
                if (!seed.has(k)) {
                    c.remove(k);
                }
            }
            // JsonObject.add replaces existing values, so finishDate goes back to JSON null and
            // remark to "".
            for (String k : seed.keySet()) {
                c.add(k, seed.get(k));
            }
        }
    }

    @After
    public void backToSeed() {
        restoreVehicle();
    }

    @Test
    public void finishesOneVehicle() {
        Screens app = FleetUser.atVtisOrders();
        app.tap("待安装");
        app.tap("VT202612020002");
        app.await("VTISDetailActivity");
        app.tap("浙A55555");
        app.await("InstallInfoActivity");
        // The record loads after the screen opens, so this polls for the plate before the rim size
        // is read.
        app.waitFor("the vehicle's install record", () -> "浙A55555".equals(app.text("tv_carrierNo")));
        assertEquals("22.5", app.text("tv_car_size"));
        app.type("et_remarks", "六轮均已安装");
        app.tap("bt_submit");
        app.await("VTISDetailActivity");
        JsonObject vehicle = Screens.backend().find("vtisCarriers", "id", "801");
        // The seeded finishDate is JsonNull, which the ternary turns into Java null, so this
        // passes only once submit has stored a real date.
        assertNotNull(vehicle.get("finishDate").isJsonNull() ? null : vehicle.get("finishDate"));
        assertEquals("六轮均已安装", vehicle.get("remark").getAsString());
        // The order detail must show the stored date verbatim after the "安装时间: " prefix.
        app.waitShown("安装时间: " + vehicle.get("finishDate").getAsString());
    }
}
