package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: 安全中心 › 注销账号 › confirm deletes the account and returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {

    @Test
    public void deletesTheAccount() {
        Screens app = AccountUser.loggedIn(AccountUser.CANCEL);
        AccountUser.openSafetyCenter(app);
        app.tap("tv_cancel_account");
        // A rotation recreates the screen; the dialog comes back and still deletes.
        app.top().recreate();
        app.idle();
        app.tap("tv_comfirm");
        app.await("LoginActivity");
        assertEquals("", SpUtil.getInstance().getString("accessToken"));
        assertNull(Screens.backend().find("users", "mobile", AccountUser.CANCEL));
        assertNull(Screens.backend().find("stores", "userId", "1702"));
    }
}
