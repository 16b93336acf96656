package com.galvino.movingrescue.jobs.wallet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 100: Wallet › 我的银行卡 lists the store's bound cards by bank and last four digits. */
@RunWith(RobolectricTestRunner.class)
public class ListBankCardsTest {

    @Test
    public void listsTheBoundCards() {
        Screens app = WalletUser.loggedIn(WalletUser.CARDS);
        WalletUser.openWallet(app);
        app.tap("rl_my_bankcard");
        app.await("MyBankCardActivity");
        app.waitShown("中国工商银行");
        app.waitShown("0001");
    }
}
