/*
 * Checks the fleet audit log screen. The first test reads the seeded applications, their count and
 * the refused one's detail. The second grows the fleetMotorcades table past one page and checks
 * that paging adds rows without repeating any.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 161: Fleet list › 审核记录 lists every application with its status; the refused one shows why. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class FleetAuditLogTest {

    @Test
    public void auditLogListsApplicationsAndShowsRefusalReason() {
        Screens app = FleetUser.atFleetList();
        app.tap("审核记录");
        app.await("FleetAuditLoggingActivity");
        app.waitShown("安运快递车队");
        app.waitShown("审核不通过");
        // There are three seeded applications; rows counts the adapter's real data, not the
        // visible child views.
        assertEquals(3, FleetUser.rows(app, "tv_fleet_audit_logging"));
        app.tap("安运快递车队");
        app.await("FleetAuditLoggingDetailActivity");
        app.waitFor("the refusal reason", () -> "营业执照不清晰".equals(app.text("tv_fleet_detail_status_nopass_reason")));
        assertEquals("审核不通过", app.text("tv_fleet_detail_status"));
        assertEquals("李娜", app.text("tv_fleet_detail_charger"));
    }

    @Test
    public void aLogLongerThanAPageListsEachApplicationOnce() {
        JsonArray fleets = Screens.backend().table("fleetMotorcades");
        int seeded = fleets.size();
        // Ten copies of application 303, each with a fresh id and its own name, bring the listed
        // applications from 3 to 13, so the list has to load more than one page.
        for (int i = 1; i <= 10; i++) {
            JsonObject f = Screens.backend().find("fleetMotorcades", "id", "303").deepCopy();
            f.addProperty("id", Screens.backend().nextId("fleetMotorcades"));
            f.addProperty("name", "申请车队" + i);
            fleets.add(f);
        }
        try {
            Screens app = FleetUser.atFleetList();
            app.tap("审核记录");
            app.await("FleetAuditLoggingActivity");
            app.waitFor("the second page", () -> FleetUser.rows(app, "tv_fleet_audit_logging") >= 13);
            // quiet is called before the exact count so that a page loaded twice would show up as
            // more than 13 rows rather than pass the waitFor above.
            app.quiet();
            assertEquals(13, FleetUser.rows(app, "tv_fleet_audit_logging"));
        } finally {
            while (fleets.size() > seeded) fleets.remove(fleets.size() - 1);
        }
    }
}
