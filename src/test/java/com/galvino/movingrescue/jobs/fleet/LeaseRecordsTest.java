/*
 * Checks that two quick icons on the lease home each open their record route in a FlutterActivity,
 * one after the other.
 */
package com.galvino.movingrescue.jobs.fleet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 183: the lease home's quick icons open the maintenance and inspection record pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class LeaseRecordsTest {

    @Test
    public void quickIconsOpenRecordPages() {
        Screens app = FleetUser.atLeaseHome();
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        app.tap("维保记录");
        dart.awaitPage(app, "obvirel://rentMaintenanceRecord");
        app.await("FlutterActivity");
        // The first Flutter screen is closed and the main screen awaited, so the second label is
        // tapped on the lease home rather than over the Flutter page.
        app.top().finish();
        app.await("MainActivity");
        app.tap("巡检记录");
        dart.awaitPage(app, "obvirel://rentInspectionRecord");
        app.await("FlutterActivity");
    }
}
