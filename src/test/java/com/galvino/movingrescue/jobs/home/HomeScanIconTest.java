package com.galvino.movingrescue.jobs.home;

import static org.robolectric.Shadows.shadowOf;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 27, 49, 135: Home shows the scan icon to a store not authorised for stock scanning (its
 * 入库/出库 stay hidden), and the icon opens the code scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScanIconTest {

    @Test
    public void scanIconOpensTheScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Screens app = HomeSession.loggedInStore();
        app.waitShown("gv_home_navigation");
        app.waitFor("stock scanning hidden", () -> app.find("ll_home_scan_in") == null);
        app.tap("iv_home_headline_scan");
        app.await("HmsScanActivity");
        // A web address ending in a slash opens as a page.
        app.showCamera("www.example.com/");
        app.await("JsBridgeH5Activity");
    }
}
