/*
 * Drives the password change screen twice against the backend. A mismatched confirmation must
 * leave the stored digest at its previous value. A matching pair must replace it and return to the
 * safety center.
 */
package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: 设置 › 安全中心 › 修改密码 stores the new login password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void storesTheNewPassword() throws Exception {
        Screens app = AccountUser.loggedIn(AccountUser.PASSWORD);
        AccountUser.openSafetyCenter(app);
        assertEquals("修改密码", app.text("tv_pass"));
        app.tap("rl_passsetting");
        app.await("PasswordSettingAct");
        app.type("et_login_password", "abc12345");
        app.type("et_login_password2", "abc12346");
        app.tap("btn_login");
        app.waitShown("密码不一致");
        // The mismatched pair is refused on the client, so the stored digest still equals the MD5
        // of the password the user logged in with.
        assertEquals(AccountUser.md5("123456"), stored());

        app.type("et_login_password2", "abc12345");
        app.tap("btn_login");
        app.await("SafetyCenterActivity");
        assertEquals(AccountUser.md5("abc12345"), stored());
    }

    private static String stored() {
        // Finds the user row whose mobile equals the same constant the login used, and returns its
        // passwordMd5. The test compares digests made by AccountUser.md5 rather than plain text.
        return Screens.backend().find("users", "mobile", AccountUser.PASSWORD).get("passwordMd5").getAsString();
    }
}
