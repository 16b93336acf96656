/*
 * Drives the asset-receiving page's round trip. The test opens the Flutter page from the lease
 * home, plays the page asking for a scan, and feeds a code to the scanner activity that opens. It
 * then waits for the code to come back to the Dart handle as a reply. The find helper locates the
 * scanner view in the live window so a scan can be injected without a camera.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.galvino.movingrescue.Screens;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 184: 资产接收 opens the Flutter asset-receiving page; when it asks the app to scan a tyre's code, the
 * scanner opens and the code scanned goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class LeaseAssetsReceiveTest {

    @Test
    public void receivingPageGetsTheScannedCode() {
        // Camera access is granted up front; the scanner activity opens only after the page asks,
        // and this test does not handle a permission prompt.
        FleetUser.cameraAllowed();
        Screens app = FleetUser.atLeaseHome();
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        app.tap("资产接收");
        dart.awaitPage(app, "obvirel://rentassetsreceive");
        app.await("FlutterActivity");

        // Plays the Flutter page's scan request, which should launch the scanner screen.
        dart.send("scan");
        app.await("HmsScanActivity");
        // Polls the top window's view tree, because the scanner view may not be attached yet when
        // the activity is first on top.
        RemoteView camera = app.waitFor("the scan view", () -> find(app.top().getWindow().getDecorView()));
        // Injects a decoded code as though the camera had read it; the scanner is then expected to
        // close and return to the Flutter page.
        camera.onScanned(new HmsScan("TYRE-2026-0001"));
        app.await("FlutterActivity");
        @SuppressWarnings("unchecked")
        Map<String, Object> answer = (Map<String, Object>) app.waitFor("the scan result", () -> dart.replies.isEmpty() ? null : dart.replies.get(0));
        assertEquals("scan", answer.get("type"));
        assertEquals("TYRE-2026-0001", answer.get("result"));
    }

    /**
     * Depth-first search in child order that returns the first RemoteView, the root included, or
     * null when the tree has none.
     */
    private static RemoteView find(View v) {
        if (v instanceof RemoteView) {
            return (RemoteView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RemoteView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
