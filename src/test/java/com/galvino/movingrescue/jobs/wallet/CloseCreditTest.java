package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;

import gov.lanrario.lunzi.common.EnvConfig;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 110: Settings › 赊账支付 shows the signed contract (served by the server) and leads to the page that closes credit payment. */
@RunWith(RobolectricTestRunner.class)
public class CloseCreditTest {

    @Test
    public void showsTheContractAndOpensTheClosingPage() throws Exception {
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("rl_credit_setting");
        app.await("CreditFunctionCloseActivity");
        // The contract row appears once the stand-in has answered with the store's contract file.
        app.waitShown("rl_credit_protocol");
        // The contract is handed to a viewer at the server's address, which serves the document.
        app.tap("rl_credit_protocol");
        String contract = app.waitFor("the contract opened", () -> app.outside.isEmpty() ? null : app.outside.get(app.outside.size() - 1).getDataString());
        try (InputStream in = new URL(contract).openStream()) {
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/document.pdf")), in.readAllBytes());
        }
        app.tap("关闭赊账支付");
        String url = app.await("JsBridgeH5Activity").getIntent().getStringExtra("extraobj");
        assertTrue(url, url.startsWith(EnvConfig.CREDIT_HOST + "cpcn/h5/credit/store/close?"));
    }
}
