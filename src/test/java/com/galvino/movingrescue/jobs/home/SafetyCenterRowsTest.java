/*
 * Opens 安全中心 through 我的 and settings, then visits its rows in turn. Each screen a row opens is
 * finished, and the test waits for SafetyCenterActivity before the next tap, so every tap starts
 * from the same screen. The last row starts a system settings screen, which is read from
 * Robolectric's record of started activities instead of being awaited.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 12 and 15: the rows of 安全中心 carry their labels; tapping 修改密码 opens the password screen,
 * 系统权限设置 the app's system details and 推送设置 the push tags.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyCenterRowsTest {

    @Test
    public void labelledRowsOpenTheirScreens() {
        Screens app = HomeSession.loggedInStore();
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("rl_safety_center");
        app.await("SafetyCenterActivity");
        app.tap("修改密码");
        app.await("PasswordSettingAct");
        app.top().finish();
        app.await("SafetyCenterActivity");
        app.tap("推送设置");
        app.await("PushSettingAct");
        app.top().finish();
        app.await("SafetyCenterActivity");
        android.view.View row = app.waitShown("系统权限设置");
        // The view found is the row's label; the loop climbs parent by parent to the first
        // clickable ancestor, the row that takes the click.
        while (!row.isClickable()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        // Taken straight after the click, before the main looper runs further, then idle() lets
        // the tap finish.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app.idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
    }
}
