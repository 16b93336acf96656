package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 105: Mine › 赊账支付 shows the current credit bill: amount owed, credit left and the line. */
@RunWith(RobolectricTestRunner.class)
public class ViewCreditBillTest {

    @Test
    public void showsTheCurrentBill() {
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        WalletUser.openCredit(app, "已逾期");
        app.await("CreditCurrentBillActivity");
        // November owes 4200 + 1800 - 1000 repaid; 2500 more is not billed yet, of a 50000 line.
        app.waitFor("the amount owed", () -> "5000".equals(app.text("tv_credit_current_bill_money")));
        assertEquals(".00", app.text("tv_credit_current_bill_money_point"));
        assertEquals("42500", app.text("tv_credit_current_bill_available_money"));
        assertEquals("50000", app.text("tv_credit_current_bill_should_money"));
        assertEquals("2026年11月账单", app.text("tv_credit_current_bill_title"));
    }
}
