package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: 设置 › 关于我们 opens the About page in the app's web screen, with the session passed on. */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {

    @Test
    public void opensTheAboutPage() {
        Screens app = AccountUser.loggedIn(AccountUser.CERTIFIED);
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("rl_about_obvirel");
        String url = app.await("JsBridgeH5Activity").getIntent().getStringExtra("extraobj");
        assertTrue(url, url.startsWith("http://www.vendor.example?source=app_obvirel"));
        assertTrue(url, url.contains("&user_mobile=" + AccountUser.CERTIFIED + "&"));
    }
}
