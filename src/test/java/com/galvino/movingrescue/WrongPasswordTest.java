/*
 * Logs a seeded mobile in with a wrong password, waits for the server's error text on the login
 * screen and checks that no other screen opened.
 */
package com.galvino.movingrescue;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wrong password is refused and the login screen shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class WrongPasswordTest {

    @Test
    public void isRefusedWithTheServersMessage() {
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword("13800000001", "654321");
        // The null check runs first, so the view's text is read only once the view exists.
        app.waitFor("the server's message", () -> app.find("text_error") != null
                && "账号或密码错误".equals(app.text("text_error")));
        assertEquals("LoginActivity", app.top().getClass().getSimpleName());
    }
}
