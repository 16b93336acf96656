package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.ModifyPhoneStep1Act;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 13: change the bound mobile. A code to the old mobile proves it, a code to the new one binds
 * it (a registered one is refused), and the user logs in again with the new mobile. The 安全中心 row
 * is hidden in this build, so the test opens the first step directly.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileTest {

    private static final String NEW_MOBILE = "13800001786";

    @Test
    public void bindsTheNewMobile() {
        Screens app = AccountUser.loggedIn(AccountUser.MOVING);
        app.launch(ModifyPhoneStep1Act.class);
        app.type("tv_phone", AccountUser.MOVING);
        app.tap("btn_getcode");
        String oldCode = app.waitFor("the code to the old mobile", () -> Screens.backend().lastSmsCode(AccountUser.MOVING));
        app.type("et_code", oldCode);
        app.tap("btn_submit");
        app.await("ModifyPhoneStep2Act");

        app.type("tv_phone", "13800000001");
        app.tap("btn_getcode");
        app.waitShown("该手机号已注册");

        app.type("tv_phone", NEW_MOBILE);
        app.tap("btn_getcode");
        String newCode = app.waitFor("the code to the new mobile", () -> Screens.backend().lastSmsCode(NEW_MOBILE));
        app.type("et_code", newCode);
        app.tap("btn_submit");
        app.await("LoginActivity");
        assertEquals(NEW_MOBILE, Screens.backend().find("users", "id", "1706").get("mobile").getAsString());

        app.loginWithPassword(NEW_MOBILE, "123456");
        app.await("MainActivity");
    }
}
