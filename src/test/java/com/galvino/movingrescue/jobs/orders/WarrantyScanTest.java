/*
 * Both tests use scanner, which logs in as the store, grants the camera permission and opens
 * HmsScanActivity. Each test then feeds a code to the camera through showCamera and checks the
 * screen the scan leads to.
 */
package com.galvino.movingrescue.jobs.orders;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.scan.HmsScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 135: the store scans a tyre's warranty code and, eligible, goes on to file the online claim. */
@RunWith(RobolectricTestRunner.class)
public class WarrantyScanTest {

    private Screens scanner() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        // The permission is granted through Robolectric's application shadow before launch, so the
        // scan screen finds the camera already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.launch(HmsScanActivity.class);
        return app;
    }

    @Test
    public void tyreSoldHereGoesToOnlineClaim() {
        Screens app = scanner();
        app.showCamera("Z2026110001");
        app.await("LaunchClaimSheet1Act");
        OrderDesk.see(app, "Z2026110001");
        OrderDesk.see(app, "示例 205/55R16 91V 舒适型");
        OrderDesk.see(app, "张先生");
        OrderDesk.see(app, "浙A12345");
    }

    @Test
    public void tyreSoldElsewhereMustBeClaimedThere() {
        Screens app = scanner();
        app.showCamera("Z2026110002");
        // A tyre sold at another store shows this message instead of opening LaunchClaimSheet1Act,
        // and the text must match including its line breaks.
        OrderDesk.see(app, "该规格需要到购买门店理赔！\n\n当前门店非购买门店！\n\n非购买门店!");
    }
}
