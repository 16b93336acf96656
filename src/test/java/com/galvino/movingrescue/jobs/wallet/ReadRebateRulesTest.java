package com.galvino.movingrescue.jobs.wallet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 95: an authorised store opens Wallet › 返利规则 and reads the rebate of each tyre. */
@RunWith(RobolectricTestRunner.class)
public class ReadRebateRulesTest {

    @Test
    public void showsTheRebateRules() {
        Screens app = WalletUser.loggedIn(WalletUser.VIEWER);
        WalletUser.openWallet(app);
        app.tap("rl_wallet_rebate_rules");
        app.await("WalletRebateRulesActivity");
        app.waitShown("全钢子午线轮胎");
        app.waitShown("半钢乘用车轮胎");
    }
}
