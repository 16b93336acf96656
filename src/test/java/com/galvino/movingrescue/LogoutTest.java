package com.galvino.movingrescue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.KeyEvent;

import com.galvino.movingrescue.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine › settings › log out › confirm leads back to the login screen, signed out. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void returnsToLoginScreen() {
        Screens app = confirmLogout();
        app.await("LoginActivity");
        assertEquals("", SpUtil.getInstance().getString("accessToken"));
    }

    /**
     * Back on the start screen the logout opens, while it still loads (the stand-in holds its answers
     * once the logout is answered, as a slow network does), leaves the app instead of opening login.
     */
    @Test
    public void backLeavesStartScreen() throws InterruptedException {
        Screens app = confirmLogout();
        for (int i = 0; i < 1000 && !Screens.backend().recent().contains("PUT /token/evict 200]"); i++) {
            Thread.sleep(10);
        }
        synchronized (Screens.backend()) {
            Activity start = app.await("TestGuideActivity");
            start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            app.waitFor("start screen closed", start::isDestroyed);
            assertNull(app.top());
        }
    }

    /** A rotation while the log-out question shows keeps it, and confirming still logs out. */
    @Test
    public void aRotationOnTheQuestionStillLogsOut() {
        Screens app = askLogout();
        app.waitShown("tv_comfirm");
        app.top().recreate();
        app.idle();
        app.await("SettingActivity");
        app.tap("tv_comfirm");
        app.await("LoginActivity");
        assertEquals("", SpUtil.getInstance().getString("accessToken"));
    }

    private static Screens confirmLogout() {
        Screens app = askLogout();
        app.tap("tv_comfirm");
        return app;
    }

    /** Logs in and taps 退出登录 in Mine › settings. */
    private static Screens askLogout() {
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword("13800000001", "123456");
        app.await("MainActivity");
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("rl_logout");
        return app;
    }
}
