package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;

import gov.lanrario.lunzi.common.EnvConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 104: a store whose credit is not open (application refused) is sent to the credit application page. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForCreditTest {

    @Test
    public void opensTheCreditApplicationPage() {
        Screens app = WalletUser.loggedIn(WalletUser.NO_PASSWORD);
        WalletUser.openCredit(app, "审核未通过");
        String url = app.await("JsBridgeH5Activity").getIntent().getStringExtra("extraobj");
        assertTrue(url, url.startsWith(EnvConfig.CREDIT_HOST + "cpcn/h5/credit/store/apply?"));
        assertTrue(url, url.contains("&access_token="));
    }
}
