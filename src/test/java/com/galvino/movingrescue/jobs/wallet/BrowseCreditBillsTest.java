package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 106: the current bill's 查看详情 shows the bills by month, starting with what is not billed yet. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCreditBillsTest {

    @Test
    public void showsTheUnbilledAmountAndAMonthsBill() {
        Screens app = toBills();
        app.waitShown("未入账金额(元)");
        // The month after the newest bill (11月) is not billed yet.
        app.waitShown("统计周期:2026.12.01-2026.12.31");
        app.tap("11月");
        app.waitShown("11月应付金额(元)");
        app.waitShown("最终还款日 2026-12-10");
        app.waitShown("统计周期:2026.11.01-2026.11.30");
    }

    /** A month tab's button click is recorded when the user taps the tab, not when the tab bar is built. */
    @Test
    public void recordsATabClickOnlyWhenTapped() {
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        WalletUser.openCredit(app, "已逾期");
        app.await("CreditCurrentBillActivity");
        int before = buttonClicks();
        app.tap("tv_credit_current_bill_detail");
        app.await("CreditBillActivity");
        app.waitShown("统计周期:2026.12.01-2026.12.31");
        assertEquals("only 查看详情 was tapped", before + 1, buttonClicks());
        app.tap("11月");
        app.waitShown("统计周期:2026.11.01-2026.11.30");
        assertEquals("11月 was tapped", before + 2, buttonClicks());
    }

    /** A month's bill that can no longer be loaded under another filter shows no bill instead of the old one. */
    @Test
    public void aBillThatFailsToLoadShowsNoBill() {
        Screens app = toBills();
        app.tap("11月");
        app.waitShown("11月应付金额(元)");
        View page = ((FragmentActivity) app.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_credit_bill + ":1").getView();
        // The server no longer gives this store the November bill.
        JsonObject bill = Screens.backend().find("creditBills", "id", "302");
        bill.addProperty("userId", 1101);
        try {
            page.findViewById(R.id.tv_credit_bill_type).performClick();
            app.tap("支付");
            app.waitFor("no bill", () -> page.findViewById(R.id.ll_no_data).isShown());
            assertEquals(View.GONE, page.findViewById(R.id.nsv_credit_bill).getVisibility());
        } finally {
            bill.addProperty("userId", 1106);
        }
    }

    /** The overdue credit account's current bill › 查看详情. */
    private static Screens toBills() {
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        WalletUser.openCredit(app, "已逾期");
        app.await("CreditCurrentBillActivity");
        app.tap("tv_credit_current_bill_detail");
        app.await("CreditBillActivity");
        return app;
    }

    /** SingleLogUtil.normalButton writes one debug line under this tag for each click it records. */
    private static int buttonClicks() {
        return ShadowLog.getLogsForTag("singleLogUtil").size();
    }
}
