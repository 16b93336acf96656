/*
 * Checks that tapping 风险处理 on the lease home pushes the warning-processing route and shows it in a
 * FlutterActivity.
 */
package com.galvino.movingrescue.jobs.fleet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 182: 风险处理 on the lease home opens the Flutter tyre-warning page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class LeaseWarningsTest {

    @Test
    public void riskIconOpensWarningProcessing() {
        Screens app = FleetUser.atLeaseHome();
        // The Dart handle must exist before the tap so the route pushed by the tap can be awaited.
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        app.tap("风险处理");
        dart.awaitPage(app, "obvirel://rentWarningProcessing");
        app.await("FlutterActivity");
    }
}
