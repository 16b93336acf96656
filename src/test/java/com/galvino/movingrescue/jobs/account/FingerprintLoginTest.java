package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * Job 6: on a phone where fingerprint login was turned on (settings kept from an earlier session),
 * the login screen offers 指纹登录; a recognised finger logs in. A touch id the server no longer
 * knows is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    @Test
    public void logsInWithAFinger() {
        Screens app = atLoginWithFingerprint(AccountUser.TOUCH_ID);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        app.await("MainActivity");
        assertEquals("临平轮胎中心", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getName());
    }

    @Test
    public void anOutdatedTouchIdIsRefused() {
        Screens app = atLoginWithFingerprint("0000aaaa0000aaaa0000aaaa0000aaaa");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        app.waitShown("指纹登录已失效，请使用其他方式登录");
        app.await("LoginActivity");
    }

    private static Screens atLoginWithFingerprint(String touchId) {
        AccountUser.fingerprintDevice();
        SpUtil.getInstance().setString("user_local_phone", AccountUser.FINGER_ON);
        SpUtil.getInstance().setString("phone", AccountUser.FINGER_ON);
        SpUtil.getInstance().setBool("finger_print", true);
        SpUtil.getInstance().setString("touch_id", touchId);
        SpUtil.getInstance().setInt("userid", 1708);
        Screens app = AccountUser.started();
        app.tap("tv_login_finger");
        app.waitFor("the fingerprint prompt", ShadowBiometricPrompt::getCurrentPrompt);
        return app;
    }
}
