/*
 * Sets a payment password for the store that has none. The withdrawal entry leads to the password
 * screen, and the SMS code is read from the backend. The stored hash is then checked against an
 * MD5 computed here.
 */
package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 99: without a payment password, 提现 sends the user to set one with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SetPaymentPasswordTest {

    @Test
    public void setsThePasswordWithTheSmsCode() throws Exception {
        Screens app = WalletUser.loggedIn(WalletUser.NO_PASSWORD);
        WalletUser.openWallet(app);
        app.waitFor("no password yet", () -> "未设置".equals(app.text("tv_passstate")));
        app.tap("rl_tixian");
        app.await("TiXianPassActivity");
        app.tap("btn_getcode");
        // The code is polled from the backend's record of SMS sent to this user, because it
        // becomes available only some time after btn_getcode is tapped.
        String code = app.waitFor("the SMS code", () -> Screens.backend().lastSmsCode(WalletUser.NO_PASSWORD));
        app.type("et_code", code);
        app.type("et_pass1", "246810");
        app.type("et_pass2", "246810");
        app.tap("tv_submit");
        app.await("MyWalletActivity");
        app.waitFor("the password set", () -> "修改".equals(app.text("tv_passstate")));
        String md5 = Screens.backend().find("walletAccounts", "userId", "1103").get("payPasswordMd5").getAsString();
        assertEquals(md5Of("246810"), md5);
    }

    private static String md5Of(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 gives 32
        // characters. For example, byte 10 appends 0a and byte -1 appends ff.
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
