package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 142: home › 门店权益 shows the store's rights (waiting to be opened), rights banners and policy plans. */
@RunWith(RobolectricTestRunner.class)
public class MyRightsTest {

    @Test
    public void showsRightsBannersAndPolicies() {
        Screens app = HomeSession.loggedInStore();
        app.tap("门店权益");
        app.await("MyEquityAct");
        app.waitShown("待开通");
        app.waitShown("ll_banner_myequity");
        app.waitShown("iv_my_policy_cover");
    }
}
