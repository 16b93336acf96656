package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.SpUtil;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 179: Lease home › message bell opens the Flutter reminder center; the page is told who is signed in
 * (token, station) so it can load the reminders itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class LeaseReminderCenterTest {

    @Test
    public void bellOpensReminderCenterWithTheSession() {
        Screens app = FleetUser.atLeaseHome();
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        FleetUser.tapInLease(app, "rl_home_message");
        Map<String, Object> page = dart.awaitPage(app, "obvirel://remindCenterPage");
        app.await("FlutterActivity");
        assertEquals(SpUtil.getInstance().getString("accessToken"), page.get("access_token"));
        assertEquals(5901, page.get("store_id"));
        assertEquals("城北租赁服务站", page.get("store_name"));
        assertEquals("STORE", page.get("user_type"));
    }
}
