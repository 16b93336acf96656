/*
 * Checks that the start screen recovers from an unreachable saved server. The app is pointed at a
 * port that was free a moment ago and has no listener, so connecting fails. The user then types
 * the backend's real port in the server switch dialog, and the start goes on to login.
 */
package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.start.ChoiceAddressActivity;
import com.galvino.movingrescue.activity.start.ProdStartActivity;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: the saved server answers nothing; on the start screen the user opens the server switch,
 * types the server's address and port, and the start goes on against it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseServerTest {

    @Test
    public void startsAgainstTheServerTyped() throws Exception {
        int dead;
        // Binding port 0 makes the OS pick a free port. Closing the socket at once leaves that
        // port with no listener, so connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            dead = s.getLocalPort();
        }
        AccountUser.freshProcess();
        Screens.pointAppAt(dead);
        Screens app = new Screens();
        app.launch(ProdStartActivity.class);
        app.waitFor("the connection failure", () -> "无法连接服务器，请检查服务器地址和端口".equals(app.text("tv_guide_loading")));

        app.tap("st_prot");
        // The dialog is filled with the saved port, which is still the dead one.
        assertEquals(String.valueOf(dead), app.text("et_port"));
        app.type("et_addres", "127.0.0.1");
        app.type("et_port", String.valueOf(Screens.backend().port()));
        app.tap("tv_select_conform");
        app.tap("tv_policy_agree");
        app.await("LoginActivity");
        // The typed port must be kept in the default shared preferences under SERVER_PORT. A
        // missing key reads as 0 and fails the assertion.
        assertEquals(Screens.backend().port(), PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt(ChoiceAddressActivity.SERVER_PORT, 0));
        assertEquals("400-000-0000", app.text("tv_login_call"));
    }
}
