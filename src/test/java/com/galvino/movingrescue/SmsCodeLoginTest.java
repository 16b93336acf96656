package com.galvino.movingrescue;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.manager.SingleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login by SMS code: the user asks for a code, reads it off the phone and types it in. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeLoginTest {

    @Test
    public void logsInWithTheCodeSent() {
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.type("et_login_phone", "13800000001");
        app.tap("btn_getcode_login");
        String code = app.waitFor("an SMS code", () -> Screens.backend().lastSmsCode("13800000001"));
        app.type("et_logincode", code);
        app.tap("cb_login_agreement");
        app.tap("btn_login");
        app.await("MainActivity");
        assertEquals("城东轮胎服务中心", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getName());
    }
}
