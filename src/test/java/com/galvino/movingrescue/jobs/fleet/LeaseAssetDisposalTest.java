/*
 * Checks that tapping 资产处置 on the lease home makes the Dart side receive the asset-disposal route
 * and brings a FlutterActivity to the top.
 */
package com.galvino.movingrescue.jobs.fleet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 186: 资产处置 on the lease home opens the Flutter asset-disposal page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class LeaseAssetDisposalTest {

    @Test
    public void disposalIconOpensDisposalPage() {
        Screens app = FleetUser.atLeaseHome();
        // The warm-engine handle is taken before the tap, so awaitPage below can see the route the
        // tap pushes.
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        app.tap("资产处置");
        dart.awaitPage(app, "obvirel://rentAssetDisposal");
        app.await("FlutterActivity");
    }
}
