/*
 * Checks the fleet vehicle list: three seeded rows with plate and model text, then a plate prefix
 * typed into the search box that narrows the list to one vehicle.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 164: Fleet dashboard › 车辆管理 lists the fleet's vehicles; searching by plate narrows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class ListFleetCarsTest {

    @Test
    public void carsListedAndFoundByPlate() {
        Screens app = FleetUser.atFleetDashboard();
        app.tap("tv_fleet_management_car");
        app.await("FleetManagementCarsActivity");
        app.waitShown("浙A12345");
        app.waitShown("东风天龙 载货车");
        // Three rows are expected from the seeded fleet data.
        assertEquals(3, FleetUser.rows(app, "lv_fleet_management_cars"));
        // A two-character prefix is enough to exclude the other vehicles.
        FleetUser.paste(app, "et_fleet_management_cars", "浙B");
        // Both parts are needed: the count alone could pass while the old rows are still on
        // screen.
        app.waitFor("only 浙B24680 left", () -> app.find("浙A12345") == null && FleetUser.rows(app, "lv_fleet_management_cars") == 1);
        app.waitShown("浙B24680");
    }
}
