/*
 * Exercises the update check in settings against the backend's mediaAppVersions table. Each test
 * appends a release row, triggers the check, and removes the same object in a finally block, so a
 * failing test cannot leave a newer version behind for later tests. toSettings is the shared
 * entry: it logs in the certified store and opens SettingActivity. The tests differ in whether the
 * release is forced and whether the activity is recreated while the dialog shows.
 */
package com.galvino.movingrescue.jobs.account;

import android.view.KeyEvent;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 16: 设置 › 检查更新 says the app is up to date while the server has no newer version, and offers
 * the update once one is released.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckForUpdateTest {

    @Test
    public void offersANewerVersion() {
        Screens app = toSettings();
        app.tap("rl_check_update");
        // This check runs before the release row is added, so it must end in the up-to-date toast.
        app.waitFor("the up-to-date toast", () -> "您已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject release = new JsonObject();
        // versionCode 2 is the value the check compares, so the row counts as newer. The name and
        // link fields are not needed to show the dialog; the later tests leave them out.
        release.addProperty("versionCode", 2);
        release.addProperty("versionName", "1.1");
        release.addProperty("description", "修复了若干问题，提升了稳定性");
        release.addProperty("downUrl", "https://downloads.example/app/2.apk");
        release.addProperty("force", false);
        // The row goes straight into the backend's table, so the next tap on rl_check_update sees
        // it without any restart.
        Screens.backend().table("mediaAppVersions").add(release);
        try {
            app.tap("rl_check_update");
            app.waitShown("修复了若干问题，提升了稳定性");
            app.waitShown("升级");
        } finally {
            Screens.backend().table("mediaAppVersions").remove(release);
        }
    }

    /** A rotation while the update shows keeps 设置, where 检查更新 offers it again. */
    @Test
    public void aRotationOnTheUpdateKeepsSettings() {
        Screens app = toSettings();
        JsonObject release = new JsonObject();
        release.addProperty("versionCode", 2);
        release.addProperty("description", "修复了若干问题，提升了稳定性");
        release.addProperty("force", false);
        Screens.backend().table("mediaAppVersions").add(release);
        try {
            app.tap("rl_check_update");
            app.waitShown("修复了若干问题，提升了稳定性");
            // recreate stands for a rotation. After idle, settings must still be on top, and a
            // second check must offer the same release again.
            app.top().recreate();
            app.idle();
            app.await("SettingActivity");
            app.tap("rl_check_update");
            app.waitShown("修复了若干问题，提升了稳定性");
        } finally {
            Screens.backend().table("mediaAppVersions").remove(release);
        }
    }

    /** Backing out of a forced update's dialog leaves 设置. */
    @Test
    public void backingOutOfAForcedUpdateLeavesSettings() {
        Screens app = toSettings();
        JsonObject release = new JsonObject();
        release.addProperty("versionCode", 2);
        release.addProperty("description", "必须升级到新版本");
        // force true is the only difference from the optional release, and it changes what Back
        // does on the dialog.
        release.addProperty("force", true);
        Screens.backend().table("mediaAppVersions").add(release);
        try {
            app.tap("rl_check_update");
            // waitShown returns the text view inside the dialog. Its root view is the dialog
            // window's, so the key events go to the dialog and not to the activity behind it.
            android.view.View dialog = app.waitShown("必须升级到新版本").getRootView();
            // Back is sent as a down and then an up event, the way a real key press arrives.
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            app.await("MainActivity");
        } finally {
            Screens.backend().table("mediaAppVersions").remove(release);
        }
    }

    /** 我的 › 设置 of the certified store. */
    private static Screens toSettings() {
        Screens app = AccountUser.loggedIn(AccountUser.CERTIFIED);
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        return app;
    }
}
