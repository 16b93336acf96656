package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.galvino.movingrescue.Screens;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs 229 and 236: a Flutter page (the lease reminder center, 179) opens in the Flutter container the
 * manifest declares, as a device resolves it, and the page is told the backend chosen on the start screen
 * (flutter.environment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class FlutterContainerTest {

    @Test
    public void pageOpensInTheDeclaredContainerWithTheEnvironment() {
        // As on a device: starting an activity the manifest does not declare throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens app = FleetUser.atLeaseHome();
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        FleetUser.tapInLease(app, "rl_home_message");
        Map<String, Object> page = dart.awaitPage(app, "obvirel://remindCenterPage");
        app.await("FlutterActivity");
        assertEquals("http://127.0.0.1:" + Screens.backend().port() + "/", page.get("flutter.environment"));
    }
}
