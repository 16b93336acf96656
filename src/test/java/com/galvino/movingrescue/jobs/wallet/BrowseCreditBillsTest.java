package com.galvino.movingrescue.jobs.wallet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 106: the current bill's 查看详情 shows the bills by month, starting with what is not billed yet. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCreditBillsTest {

    @Test
    public void showsTheUnbilledAmountAndAMonthsBill() {
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        WalletUser.openCredit(app, "已逾期");
        app.await("CreditCurrentBillActivity");
        app.tap("tv_credit_current_bill_detail");
        app.await("CreditBillActivity");
        app.waitShown("未入账金额(元)");
        // The month after the newest bill (11月) is not billed yet.
        app.waitShown("统计周期:2026.12.01-2026.12.31");
        app.tap("11月");
        app.waitShown("11月应付金额(元)");
        app.waitShown("最终还款日 2026-12-10");
        app.waitShown("统计周期:2026.11.01-2026.11.30");
    }
}
