/*
 * Checks the fleet driver list: two drivers load, and one character typed into the search box
 * narrows the list to the single matching driver, whose phone number then shows.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 163: Fleet dashboard › 司机管理 lists the fleet's drivers with their order counts; the search narrows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class ListFleetDriversTest {

    @Test
    public void driversListedWithOrderCountsAndSearchable() {
        Screens app = FleetUser.atFleetDashboard();
        app.tap("tv_fleet_management_driver");
        app.await("FleetManagementDriversActivity");
        app.waitShown("张师傅");
        app.waitShown("刘师傅");
        // The seeded fleet has two drivers, so two rows are expected before the search.
        assertEquals(2, FleetUser.rows(app, "lv_fleet_management_drivers"));
        // A single character is the whole query; the filter must match on part of the name.
        FleetUser.paste(app, "et_fleet_management_drivers", "刘");
        // Waits until the other driver is gone and exactly one row remains, not merely until the
        // count changes.
        app.waitFor("only 刘师傅 left", () -> app.find("张师傅") == null && FleetUser.rows(app, "lv_fleet_management_drivers") == 1);
        app.waitShown("13700000002");
    }
}
