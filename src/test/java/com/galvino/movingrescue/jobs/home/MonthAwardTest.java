package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 148: home › 月度奖励 opens the monthly award page of the Flutter module. */
@RunWith(RobolectricTestRunner.class)
public class MonthAwardTest {

    @Test
    public void iconOpensTheAwardPage() {
        Screens app = HomeSession.loggedInStore();
        HomeSession.tapIn(app, "gv_home_navigation", "月度奖励");
        app.waitFor("the Flutter page", () -> app.top().getClass().getSimpleName().endsWith("FlutterActivity"));
    }
}
