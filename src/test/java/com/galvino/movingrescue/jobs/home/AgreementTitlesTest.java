/*
 * Opens both agreement entries from Settings and checks the title each one sets on the shared
 * AgreementActivity. The first activity is finished to return to Settings before the second entry
 * is opened.
 */
package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: Settings › 平台协议 and › 平台规则 open the agreement list under those titles. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTitlesTest {

    @Test
    public void agreementsAndRulesTitled() {
        Screens app = HomeSession.loggedInStore();
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("rl_platform_agreement");
        app.await("AgreementActivity");
        app.waitFor("title 平台协议", () -> "平台协议".equals(app.text("tv_titlebar_title")));
        // Finishing puts SettingActivity back on top so the next await and tap find it.
        app.top().finish();
        app.await("SettingActivity");
        app.tap("rl_platform_agreement2");
        app.await("AgreementActivity");
        app.waitFor("title 平台规则", () -> "平台规则".equals(app.text("tv_titlebar_title")));
    }
}
