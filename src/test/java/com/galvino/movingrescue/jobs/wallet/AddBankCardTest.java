package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 101: Bank cards › add: the bank is found from the number, an SMS code validates, the card is bound. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardTest {

    @Test
    public void bindsANewCardWithTheSmsCode() {
        Screens app = WalletUser.loggedIn(WalletUser.CARDS);
        String code = cardEntered(app, "6228481104000003", "中国农业银行-储蓄卡");
        app.type("et_code", code);
        app.tap("iv_add_bank_check");
        app.tap("tv_add");
        app.await("MyBankCardActivity");
        app.waitShown("中国农业银行");
        app.waitShown("0003");
        JsonObject card = Screens.backend().find("walletCards", "bankCardNo", "6228481104000003");
        assertEquals(1104, card.get("userId").getAsInt());
    }

    @Test
    public void aWrongSmsCodeBindsNothing() {
        Screens app = WalletUser.loggedIn(WalletUser.CARDS);
        String code = cardEntered(app, "6214831104000009", "招商银行-储蓄卡");
        app.type("et_code", code.equals("000000") ? "111111" : "000000");
        app.tap("iv_add_bank_check");
        app.tap("tv_add");
        app.waitShown("验证码错误");
        assertEquals("AddBankCardActivity", app.top().getClass().getSimpleName());
        assertNull(Screens.backend().find("walletCards", "bankCardNo", "6214831104000009"));
    }

    /**
     * From the wallet, opens 添加银行卡, enters the card's number (the screen names its bank) and the holder's ID
     * and asks for the SMS code; gives the code sent.
     */
    private static String cardEntered(Screens app, String cardNo, String bank) {
        WalletUser.openWallet(app);
        app.tap("rl_my_bankcard");
        app.await("MyBankCardActivity");
        app.tap("rl_addbankcard");
        app.await("AddBankCardActivity");
        // The holder is the store's certified person, filled in by the stand-in.
        app.waitFor("the holder", () -> "张建国".equals(app.text("tv_name")));
        app.type("et_bankcard", cardNo);
        app.waitFor("the bank of the number", () -> bank.equals(app.text("tv_bank_card_type")));
        app.type("et_id", "330102198001011234");
        app.tap("btn_getcode");
        return app.waitFor("the SMS code", () -> Screens.backend().lastSmsCode(WalletUser.CARDS));
    }
}
