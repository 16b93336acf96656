package com.galvino.movingrescue;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine › settings › log out › confirm leads back to the login screen, signed out. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void returnsToLoginScreen() {
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword("13800000001", "123456");
        app.await("MainActivity");
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("rl_logout");
        app.tap("tv_comfirm");
        app.await("LoginActivity");
        assertEquals("", SpUtil.getInstance().getString("accessToken"));
    }
}
