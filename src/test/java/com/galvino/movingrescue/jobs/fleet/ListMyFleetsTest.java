/*
 * Checks the store's fleet list reached from the mine tab. The first test checks rows for approved
 * fleets, a dash for a missing manager, a joined address, and that the refused application is
 * absent. The second test appends ten copies of an approved fleet to the live backend table, so
 * the list must load a second page. It checks that each fleet appears once, then trims the table
 * back in a finally block.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 159: Mine › 车队管理 lists the store's approved fleets (the refused application is not among them). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class ListMyFleetsTest {

    @Test
    public void mineFleetBusinessListsApprovedFleets() {
        Screens app = FleetUser.atFleetList();
        app.waitShown("平台冷链车队");
        // A fleet without a manager shows a dash; the address parts are joined.
        app.waitShown("—");
        app.waitShown("浙江省杭州市上城区货运路8号");
        // The refused application stays in the backend data but must not appear in the list.
        assertNull("the refused application is not a fleet", app.find("安运快递车队"));
        android.widget.ListView list = (android.widget.ListView) app.waitShown("lv_fleet_business");
        // Counts the adapter's data items rather than the ListView's child views: two approved
        // fleets.
        assertEquals(2, ((BasicAdapter<?, ?>) list.getAdapter()).getRealDataCount());
    }

    @Test
    public void fleetsMoreThanAPageAreEachListedOnce() {
        // This is the backend's live table, so rows added here are served to the app at once.
        JsonArray fleets = Screens.backend().table("fleetMotorcades");
        // The size is recorded so the finally block can remove exactly the rows added.
        int seeded = fleets.size();
        for (int i = 1; i <= 10; i++) {
            // Copies fleet 302 deeply so that overwriting id and name leaves the seeded record
            // unchanged.
            JsonObject f = Screens.backend().find("fleetMotorcades", "id", "302").deepCopy();
            f.addProperty("id", Screens.backend().nextId("fleetMotorcades"));
            f.addProperty("name", "合作车队" + i);
            fleets.add(f);
        }
        try {
            Screens app = FleetUser.atFleetList();
            // Twelve rows means the ten copies plus the two fleets listed before, so the second
            // page has arrived.
            app.waitFor("the second page", () -> FleetUser.rows(app, "lv_fleet_business") >= 12);
            // Lets pending loads settle, so a page loaded twice would push the count past 12
            // before the assert.
            app.quiet();
            // Exactly 12: a duplicated page would give more, a dropped one fewer.
            assertEquals(12, FleetUser.rows(app, "lv_fleet_business"));
        } finally {
            while (fleets.size() > seeded) fleets.remove(fleets.size() - 1);
        }
    }
}
