package com.galvino.movingrescue.jobs.wallet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 98: Wallet › 提现中 lists the store's withdrawals; one opens its audit progress. */
@RunWith(RobolectricTestRunner.class)
public class TrackWithdrawalsTest {

    @Test
    public void listsWithdrawalsAndShowsProgress() {
        Screens app = WalletUser.loggedIn(WalletUser.VIEWER);
        WalletUser.openWallet(app);
        app.tap("rl_tixianzhong");
        app.await("TiXianMingXiActivity");
        app.waitShown("W1101001");
        app.tap("W1101002");
        app.await("YueTiXianProgressActivity");
        app.waitFor("the amount of that withdrawal", () -> "￥200.00".equals(app.text("tv_curMoney")));
        app.waitFor("its date", () -> "2026-12-01 08:15:00".equals(app.text("tv_createTime")));
    }
}
