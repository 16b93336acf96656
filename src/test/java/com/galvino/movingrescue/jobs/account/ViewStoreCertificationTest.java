/*
 * Drives 我的 › 认证信息 for two seeded store accounts through the shared Screens helper. A certified
 * store reaches StoreInfoAuthActivity, and its fields are checked against the seeded backend
 * values. A store still under review gets only a waiting notice and stays on MainActivity.
 */
package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: 我的 › 认证信息 shows the store's certification status and details from the server. */
@RunWith(RobolectricTestRunner.class)
public class ViewStoreCertificationTest {

    @Test
    public void showsTheCertifiedStore() {
        Screens app = AccountUser.loggedIn(AccountUser.CERTIFIED);
        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("StoreInfoAuthActivity");
        // The status arrives asynchronously, so it is polled first; the plain asserts that follow
        // then read the other fields directly.
        app.waitFor("the audit status", () -> "信息认证成功!".equals(app.text("tv_auditstatus")));
        assertEquals("每个自然月有3次修改机会，\n本月您还可以修改3次。", app.text("tv_auditstatus_reason"));
        assertEquals("拱墅轮胎专业店", app.text("tv_store_name"));
        assertEquals("张师傅", app.text("tv_username"));
        assertEquals("补胎,换胎,动平衡", app.text("tv_store_serviceStr"));
        app.waitShown("移动服务车01");
        app.waitShown("浙A12345");
        app.waitShown("10km");
    }

    @Test
    public void aStoreUnderReviewIsToldToWait() {
        Screens app = AccountUser.loggedIn(AccountUser.IN_REVIEW);
        app.tap("我的");
        app.tap("rl_authinfo");
        app.waitShown("您的认证信息审核中，请耐心等待\n您可以联系客服了解审核进度");
        // For a store in review no certification page opens, and awaiting MainActivity confirms
        // the app stays on the main screen.
        app.await("MainActivity");
    }
}
