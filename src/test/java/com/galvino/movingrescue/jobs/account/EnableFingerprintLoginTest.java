/*
 * Turns on fingerprint login from settings by confirming a simulated finger. It checks three
 * things: the app keeps the same touch id the backend stored for user 1707, the finger_print flag
 * is set, and the switch shows checked.
 */
package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * Job 14: 设置 › 指纹登录: the user confirms with a finger; the server issues a touch id for this
 * phone, which the app keeps for fingerprint login.
 */
@RunWith(RobolectricTestRunner.class)
public class EnableFingerprintLoginTest {

    @Test
    public void keepsTheTouchIdIssued() {
        AccountUser.fingerprintDevice();
        Screens app = AccountUser.loggedIn(AccountUser.FINGER);
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("sb_setting_finger_print");
        // waitFor keeps polling until getCurrentPrompt is non-null. Authentication can only
        // succeed once a prompt session exists.
        app.waitFor("the fingerprint prompt", ShadowBiometricPrompt::getCurrentPrompt);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The flag is waited for before the touch id is compared, so the server's answer has been
        // saved by then.
        app.waitFor("fingerprint login on", () -> SpUtil.getInstance().getBool("finger_print"));
        String issued = Screens.backend().find("accountTouchIds", "userId", "1707").get("touchId").getAsString();
        assertEquals(issued, SpUtil.getInstance().getString("touch_id"));
        assertTrue(((com.obvirel.switchbutton.SwitchButton) app.waitShown("sb_setting_finger_print")).isChecked());
    }
}
