package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.SpUtil;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 179: a finger on the bell atop Lease home opens the Flutter reminder center; the page is told who is signed in
 * (token, station) so it can load the reminders itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseReminderCenterTest {

    @Test
    public void bellOpensReminderCenterWithTheSession() {
        Screens app = FleetUser.atLeaseHome();
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        app.touch(FleetUser.inLease(app, "iv_home_message"));
        Map<String, Object> page = dart.awaitPage(app, "obvirel://remindCenterPage");
        app.await("FlutterActivity");
        assertEquals(SpUtil.getInstance().getString("accessToken"), page.get("access_token"));
        assertEquals(5901, page.get("store_id"));
        assertEquals("城北租赁服务站", page.get("store_name"));
        assertEquals("STORE", page.get("user_type"));
    }
}
