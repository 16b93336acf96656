package com.galvino.movingrescue.jobs.wallet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 109: with an overdue credit bill the home screen reminds the store; 立即还款 opens the bill. */
@RunWith(RobolectricTestRunner.class)
public class OverdueCreditReminderTest {

    @Test
    public void remindsOfTheOverdueBill() {
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        app.waitShown("逾期金额¥5000.0");
        app.tap("tv_credit_remind_repayment");
        app.await("CreditCurrentBillActivity");
        app.waitFor("the bill", () -> "5000".equals(app.text("tv_credit_current_bill_money")));
    }

    /** A rotation while the reminder shows keeps the home screen, and 立即还款 still opens the bill. */
    @Test
    public void aRotationOnTheReminderKeepsHome() {
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        app.waitShown("逾期金额¥5000.0");
        app.top().recreate();
        app.idle();
        app.await("MainActivity");
        app.tap("tv_credit_remind_repayment");
        app.await("CreditCurrentBillActivity");
    }
}
