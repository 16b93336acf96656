package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 32: the home grid shows the server's enabled, shown icons and "更多" opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutGridTest {

    @Test
    public void showsConfiguredIconsAndOpensEditor() {
        Screens app = HomeSession.loggedInStore();
        app.waitShown("我的客户");
        app.waitShown("经营数据");
        assertNull(app.find("旧版活动"));
        HomeSession.tapIn(app, "gv_home_navigation", "更多");
        app.waitShown("gv_custom_all");
    }
}
