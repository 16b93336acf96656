package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;

import gov.lanrario.lunzi.common.EnvConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 110: Settings › 赊账支付 shows the signed contract and leads to the page that closes credit payment. */
@RunWith(RobolectricTestRunner.class)
public class CloseCreditTest {

    @Test
    public void showsTheContractAndOpensTheClosingPage() {
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("rl_credit_setting");
        app.await("CreditFunctionCloseActivity");
        // The contract row appears once the stand-in has answered with the store's contract file.
        app.waitShown("rl_credit_protocol");
        app.tap("关闭赊账支付");
        String url = app.await("JsBridgeH5Activity").getIntent().getStringExtra("extraobj");
        assertTrue(url, url.startsWith(EnvConfig.CREDIT_HOST + "cpcn/h5/credit/store/close?"));
    }
}
