/*
 * Checks that the maintenance and inspection tiles of the lease home each push their work-order
 * route and open a FlutterActivity, with the main screen returned to in between.
 */
package com.galvino.movingrescue.jobs.fleet;


import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 180: the lease home's order tiles open the Flutter work-order pages (maintenance, inspection). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class LeaseWorkOrdersTest {

    @Test
    public void orderTilesOpenWorkOrderPages() {
        Screens app = FleetUser.atLeaseHome();
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        // Taps the tile by its view id inside the lease tab, since the tiles are found by id
        // rather than by label.
        FleetUser.tapInLease(app, "ll_lease_maintenance");
        dart.awaitPage(app, "obvirel://rentMaintenanceOrder");
        app.await("FlutterActivity");
        // Returning to MainActivity first keeps the second tile tap on the lease home.
        app.top().finish();
        app.await("MainActivity");
        FleetUser.tapInLease(app, "ll_lease_polling");
        dart.awaitPage(app, "obvirel://rentInspectionOrder");
        app.await("FlutterActivity");
    }
}
