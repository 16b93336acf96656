/*
 * Checks that each of three top icons on the lease home leads the Dart side to its management
 * route inside a FlutterActivity, returning to the main screen between icons.
 */
package com.galvino.movingrescue.jobs.fleet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 181: the lease home's top icons open the Flutter pages managing vehicles, fleets and tyres. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class LeaseManageFleetTest {

    @Test
    public void topIconsOpenManagementPages() {
        Screens app = FleetUser.atLeaseHome();
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        // Each pair holds an icon label and the route its tap must push.
        String[][] icons = {{"车辆管理", "obvirel://rentCarManage"}, {"车队管理", "obvirel://rentMotorcadeManage"},
                {"轮胎管理", "obvirel://rentTyreManage"}};
        for (String[] icon : icons) {
            app.tap(icon[0]);
            dart.awaitPage(app, icon[1]);
            app.await("FlutterActivity");
            // Closing the Flutter screen brings the main screen back, so the next label is tapped
            // on the lease home again.
            app.top().finish();
            app.await("MainActivity");
        }
    }
}
