package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.fragment.FanLiTiXianFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 97: 提现 › 返利 tab withdraws rebate money, less the 6 % fee. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRebateTest {

    @Test
    public void withdrawsRebateLessTheFee() {
        Screens app = WalletUser.loggedIn(WalletUser.WITHDRAWER);
        WalletUser.openWallet(app);
        app.waitFor("the balance", () -> "修改".equals(app.text("tv_passstate")));
        app.tap("rl_tixian");
        app.await("TixianActivity");
        app.tap("ly_tab2");
        // The fragment helpers are used because the pager's pages share ids, so a plain lookup of
        // et_money could reach the other tab's field.
        WalletUser.typeInFragment(app, FanLiTiXianFragment.class, "et_money", "100");
        WalletUser.tapInFragment(app, FanLiTiXianFragment.class, "tv_submit");
        app.tap("确认");
        WalletUser.typePayPassword(app, WalletUser.PAY_PASSWORD);
        // No screen is awaited after the password, so the test polls the backend until the row
        // appears.
        app.waitFor("the rebate withdrawal stored", () -> rebateWithdrawal() != null);
        JsonObject w = rebateWithdrawal();
        assertEquals(100.00, w.get("curMoney").getAsDouble(), 0.001);
        // The fee is 6 % of 100 = 6.00, which leaves 94.00 to pay out.
        assertEquals(6.00, w.get("serviceCharge").getAsDouble(), 0.001);
        assertEquals(94.00, w.get("actuallyWithdrawalMoney").getAsDouble(), 0.001);
    }

    private static JsonObject rebateWithdrawal() {
        for (JsonElement e : Screens.backend().where("walletWithdrawals", "userId", "1102")) {
            // Cash withdrawals of the same user are skipped, and the first rebate row found is
            // returned.
            if ("RETURN_WITHDRAWAL".equals(e.getAsJsonObject().get("withdrawalType").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
