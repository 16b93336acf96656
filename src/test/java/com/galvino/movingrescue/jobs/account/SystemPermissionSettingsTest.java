package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: 安全中心 › 系统权限设置 opens the system page of this app's details (its permissions). */
@RunWith(RobolectricTestRunner.class)
public class SystemPermissionSettingsTest {

    @Test
    public void opensTheAppDetailsPage() {
        Screens app = AccountUser.loggedIn(AccountUser.CERTIFIED);
        AccountUser.openSafetyCenter(app);
        app.waitShown("rl_authority_management").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Lets the click guard of the bound views (ButterKnife) re-arm, as the next frame would.
        app.idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), started.getDataString());
    }
}
