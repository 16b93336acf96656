/*
 * Opens the viewer store's cash ledger and checks the unfiltered income and expense totals and two
 * entries. It then filters to withdrawals and checks that the totals and the list shrink to match.
 * Each check polls, because the ledger fills in after the screen appears.
 */
package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 94: Wallet › 现金账户 lists the cash ledger with income/expense totals, and filters by type. */
@RunWith(RobolectricTestRunner.class)
public class CashLedgerTest {

    @Test
    public void listsTheCashLedgerAndFiltersByType() {
        Screens app = WalletUser.loggedIn(WalletUser.VIEWER);
        WalletUser.openWallet(app);
        app.tap("rl_xianjin");
        app.await("YueBalanceActivity");
        app.waitFor("the totals", () -> "¥1850.00".equals(app.text("tv_balance_income")));
        assertEquals("¥650.00", app.text("tv_balance_expend"));
        // Newest first: the withdrawal of December heads the list.
        app.waitShown("提现 W1101002");
        // The older entry may sit below the visible rows, so the list is scrolled before it is
        // checked.
        app.scrollTo("lv_balance", "订单支付 S11010005");
        app.waitShown("订单支付 S11010005");

        app.tap("tv_balance_type");
        WalletUser.pickRow(app, "提现");
        // With the withdrawal filter, the expense total counts only withdrawals and income drops
        // to zero.
        app.waitFor("the withdrawal totals", () -> "¥350.00".equals(app.text("tv_balance_expend")));
        assertEquals("¥0.00", app.text("tv_balance_income"));
        app.waitFor("only the two withdrawals listed", () -> {
            android.widget.ListView list = (android.widget.ListView) app.find("lv_balance");
            // Polls until the list exists with the app's adapter, whose data count must then be
            // exactly the two withdrawals; a missing list or any other adapter keeps the wait
            // going.
            return list != null && list.getAdapter() instanceof gov.lanrario.lunzi.base.adapter.BasicAdapter
                    && ((gov.lanrario.lunzi.base.adapter.BasicAdapter<?, ?>) list.getAdapter()).getRealDataCount() == 2;
        });
        app.scrollTo("lv_balance", "提现 W1101001");
        app.waitShown("提现 W1101001");
    }
}
