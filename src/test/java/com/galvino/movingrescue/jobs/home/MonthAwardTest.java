package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 148: home › 月度奖励 (the grid's third row, below a phone's first screen) opens the monthly award
 * page of the Flutter module. Run on a phone's screen, as the run tool's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MonthAwardTest {

    @Test
    public void iconOpensTheAwardPage() {
        Screens app = HomeSession.loggedInStore();
        HomeSession.tapIn(app, "gv_home_navigation", "月度奖励");
        app.waitFor("the Flutter page", () -> app.top().getClass().getSimpleName().endsWith("FlutterActivity"));
    }
}
