package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 31 and 16: the Mine tab opened a second time (我的 → 首页 → 我的) rebuilds its
 * order pager without breaking the tab switch, and 设置 still opens the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabAgainTest {

    @Test
    public void mineTwiceThenSettings() {
        Screens app = HomeSession.loggedInStore();
        app.tap("我的");
        app.waitShown("rl_mine_setting");
        app.tap("首页");
        app.waitShown("gv_home_navigation");
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
    }
}
