package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 234: a later agreejump intent (a push click) reaches the running main screen
 * through onNewIntent, clearing what was opened above it, and switches to the tab it names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushIntentToRunningMainTest {

    @Test
    public void secondAgreeJumpReachesTheSameMainScreen() {
        Screens app = HomeSession.loggedInStore();
        Activity main = app.top();
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("agreejump", "")
                .putExtra("agreejump_page_index", 0);
        assertSame(main, app.deliver(push));
        app.waitShown("gv_home_navigation");
        app.waitFor("mine tab hidden", () -> app.find("rl_mine_setting") == null);
    }
}
