package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 96: Wallet › 提现 withdraws cash to the card used last, confirmed with the payment password. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawCashTest {

    @Test
    public void withdrawsToTheLastCard() {
        Screens app = openWithdrawal();
        withdraw(app, "100", WalletUser.PAY_PASSWORD);
        app.await("YueTiXianProgressActivity");
        // The progress page shows the stored request: 100 asked, 0.6 % fee rounded up to 0.60.
        app.waitFor("the amount asked", () -> "￥100.00".equals(app.text("tv_curMoney")));
        assertEquals("￥0.60", app.text("tv_serviceCharge"));
        assertEquals("￥99.40", app.text("tv_actuallyWithdrawalMoney"));
        JsonObject stored = withdrawalsOf(1102);
        assertEquals("ready", stored.get("status").getAsString());
        assertEquals("6222021102000001", stored.get("bankNo").getAsString());
    }

    @Test
    public void aWrongPaymentPasswordIsRefused() {
        Screens app = openWithdrawal();
        withdraw(app, "50", "111111");
        app.waitShown("支付密码错误，请重新输入");
        assertEquals("TixianActivity", app.top().getClass().getSimpleName());
        assertTrue("nothing may be withdrawn", withdrawalsOf(1102) == null
                || withdrawalsOf(1102).get("curMoney").getAsBigDecimal().intValue() != 50);
    }

    /** A rotation while the wrong password is refused keeps 提现, where a wrong password is refused again. */
    @Test
    public void aRotationOnTheRefusalKeepsTheWithdrawal() {
        Screens app = openWithdrawal();
        withdraw(app, "50", "111111");
        app.waitShown("支付密码错误，请重新输入");
        app.top().recreate();
        app.idle();
        app.await("TixianActivity");
        withdraw(app, "50", "111111");
        app.tap("重新输入");
    }

    /** Asks to withdraw the amount and confirms it with the pay password. */
    private static void withdraw(Screens app, String amount, String payPassword) {
        app.type("et_money", amount);
        app.tap("tv_submit");
        app.tap("确认");
        WalletUser.typePayPassword(app, payPassword);
    }

    private static Screens openWithdrawal() {
        Screens app = WalletUser.loggedIn(WalletUser.WITHDRAWER);
        WalletUser.openWallet(app);
        app.waitFor("the balance", () -> "修改".equals(app.text("tv_passstate")));
        app.tap("rl_tixian");
        app.await("TixianActivity");
        app.waitFor("the card used last", () -> "尾号0001 储蓄卡".equals(app.text("tv_bindbank")));
        return app;
    }

    /** The newest withdrawal of a user in the stand-in, or null. */
    private static JsonObject withdrawalsOf(int userId) {
        JsonObject last = null;
        for (JsonElement e : Screens.backend().where("walletWithdrawals", "userId", String.valueOf(userId))) {
            last = e.getAsJsonObject();
        }
        return last;
    }
}
