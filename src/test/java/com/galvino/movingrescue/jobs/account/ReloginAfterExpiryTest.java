package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.SpUtil;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 9: the session ends on the server (logged out elsewhere); the next request is refused, the app
 * says so and confirming leads to the login screen, signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class ReloginAfterExpiryTest {

    @Test
    public void asksToLogInAgain() throws Exception {
        Screens app = AccountUser.loggedIn(AccountUser.EXPIRED);
        String token = SpUtil.getInstance().getString("accessToken");
        HttpURLConnection evict = (HttpURLConnection) new URL(Screens.backend().baseUrl() + "token/evict?token=" + token).openConnection();
        evict.setRequestMethod("PUT");
        assertEquals(200, evict.getResponseCode());

        app.tap("我的");
        app.waitShown("您的账号在其他终端登录（若非您的授权，请及时修改密码）或登录已过期，请重新登录。");
        app.tap("确认");
        app.await("LoginActivity");
        assertEquals("", SpUtil.getInstance().getString("accessToken"));
    }
}
