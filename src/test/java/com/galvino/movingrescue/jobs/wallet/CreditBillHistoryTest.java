package com.galvino.movingrescue.jobs.wallet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 107: credit bills › 账单记录 lists the bill history by year with each month's amount and state.
 * (The mail part is out of reach: the bill page's 下载账单 button is always hidden in this build.)
 */
@RunWith(RobolectricTestRunner.class)
public class CreditBillHistoryTest {

    @Test
    public void listsTheBillsOfTheYear() {
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        WalletUser.openCredit(app, "已逾期");
        app.await("CreditCurrentBillActivity");
        app.tap("tv_credit_current_bill_detail");
        app.await("CreditBillActivity");
        app.tap("账单记录");
        app.await("CreditBillRecordActivity");
        app.waitShown("2026年");
        app.waitShown("11月账单");
        app.waitShown("已逾期");
        app.waitShown("10月账单");
        app.waitShown("已结清");
    }
}
