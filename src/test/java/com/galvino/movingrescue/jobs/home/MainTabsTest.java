package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 31: the bottom bar switches between the main tabs and back to 首页. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void switchesToMineAndBackHome() {
        Screens app = HomeSession.loggedInStore();
        app.waitShown("gv_home_navigation");
        app.tap("我的");
        app.waitShown("rl_mine_setting");
        app.tap("首页");
        app.waitShown("gv_home_navigation");
        app.waitFor("mine tab hidden", () -> app.find("rl_mine_setting") == null);
    }
}
