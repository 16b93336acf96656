package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 93: Mine › 我的钱包 shows the balances the stand-in computes from the store's ledger. */
@RunWith(RobolectricTestRunner.class)
public class ViewWalletBalancesTest {

    @Test
    public void showsBalancesComputedFromTheLedger() {
        Screens app = WalletUser.loggedIn(WalletUser.VIEWER);
        WalletUser.openWallet(app);
        // Cash 1200 (500 of it recharged, not withdrawable) + rebate 100; 200 is being withdrawn.
        app.waitFor("the total balance", () -> "1300.00".equals(app.text("tv_money")));
        assertEquals("700.00", app.text("tv_withdrawalBalance"));
        assertEquals("100.00", app.text("tv_returnBalance"));
        assertEquals("200.00", app.text("tv_cashWithdrawalBalance"));
        assertEquals("修改", app.text("tv_passstate"));
    }
}
