/*
 * Logs in as the cards user and opens the 中国建设银行 card from MyBankCardActivity, then unbinds it
 * with the payment password. It then checks that the list drops that card, still shows 中国工商银行, and
 * that walletCards no longer holds the card number.
 */
package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 102: a card's detail page unbinds it after the payment password. */
@RunWith(RobolectricTestRunner.class)
public class UnbindBankCardTest {

    @Test
    public void unbindsTheCardWithThePaymentPassword() {
        Screens app = WalletUser.loggedIn(WalletUser.CARDS);
        WalletUser.openWallet(app);
        app.tap("rl_my_bankcard");
        app.await("MyBankCardActivity");
        app.tap("中国建设银行");
        app.await("BankDetailAct");
        app.tap("tv_jiebang");
        WalletUser.typePayPassword(app, WalletUser.PAY_PASSWORD);
        app.await("MyBankCardActivity");
        app.waitFor("the card gone from the list", () -> app.find("中国建设银行") == null);
        app.waitShown("中国工商银行");
        assertNull(Screens.backend().find("walletCards", "bankCardNo", "6217001104000002"));
    }
}
