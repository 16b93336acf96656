package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 185: 快速接车 opens the Flutter quick check-in page; its plate recognition is switched off in this
 * version, which the app tells the user when the page asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class LeaseQuickCheckInTest {

    @Test
    public void quickCheckInOpensAndPlateRecognitionIsRefused() {
        Screens app = FleetUser.atLeaseHome();
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        app.tap("快速接车");
        dart.awaitPage(app, "obvirel://quickaccessto");
        app.await("FlutterActivity");
        dart.send("plate");
        app.waitFor("the plate toast", () -> "车牌识别正在升级中 当前版本暂不支持".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("FlutterActivity", app.top().getClass().getSimpleName());
    }
}
