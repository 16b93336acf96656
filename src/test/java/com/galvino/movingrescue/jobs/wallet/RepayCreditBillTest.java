/*
 * Tests credit bill repayment for the overdue credit store, through the amount screen and the
 * cashier. One test pays with Alipay and checks the pending trade in creditRepayments, and one
 * enters a lone decimal point. One pays with a temporarily added card after removing the stored
 * payment password, and expects a refusal with no new trade. The backend tables are shared, so the
 * card test restores both the card table and the password in a finally block. confirmRepayment is
 * the common path to the amount screen.
 */
package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 108: current bill › 立即还款 › amount › 确认还款 opens the cashier in repayment mode; paying
 * with Alipay starts a repayment trade, but the Alipay stand-in never pays, so the bill stays owed.
 */
@RunWith(RobolectricTestRunner.class)
public class RepayCreditBillTest {

    @Test
    public void alipayRepaymentThatIsNotCompletedLeavesTheBillOwed() {
        // Both permissions are granted before the flow starts, so no step of this test has to
        // answer a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        WalletUser.openCredit(app, "已逾期");
        app.await("CreditCurrentBillActivity");
        app.waitFor("the amount owed", () -> "5000".equals(app.text("tv_credit_current_bill_money")));
        app.tap("tv_credit_current_bill_repayment");
        app.await("CreditConfirmRepaymentActivity");
        app.type("et_credit_confirm_repayment", "1000");
        app.tap("tv_credit_confirm_repayment");
        app.await("PayActivity");
        app.tap("支付宝");
        app.tap("tv_submit");
        // Returning null keeps the wait polling until exactly one trade row exists.
        app.waitFor("a repayment trade started", () -> trades().size() == 1 ? true : null);
        // Polling until tv_submit is enabled again shows that the cashier has finished handling
        // the unpaid result and is still usable.
        app.waitFor("cashier usable again", () -> app.find("tv_submit").isEnabled());
        assertEquals("PayActivity", app.top().getClass().getSimpleName());
        JsonObject trade = trades().get(0).getAsJsonObject();
        assertEquals("aliPayPluginV2", trade.get("payPlugin").getAsString());
        assertEquals("WAIT", trade.get("status").getAsString());
        // The amount is set to two decimals before comparing, so a stored 1000 or 1000.0 both read
        // as 1000.00.
        assertEquals("1000.00", trade.get("amount").getAsBigDecimal().setScale(2).toPlainString());
    }

    @Test
    public void aLoneDecimalPointIsNoAmount() {
        Screens app = confirmRepayment();
        // A lone dot has no digits, so the screen treats it as no amount: it shows the prompt
        // toast and stays on top.
        app.type("et_credit_confirm_repayment", ".");
        app.tap("tv_credit_confirm_repayment");
        assertEquals("请输入还款金额", ShadowToast.getTextOfLatestToast());
        assertEquals("CreditConfirmRepaymentActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void aCardRepaymentTheServerRefusesTellsWhy() {
        JsonObject card = new JsonObject();
        // nextId gives the added card an id that does not clash with the rows already in
        // walletCards.
        card.addProperty("id", Screens.backend().nextId("walletCards"));
        card.addProperty("userId", 1106);
        card.addProperty("bankCardNo", "6217001106000006");
        card.addProperty("bankName", "中国建设银行");
        Screens.backend().table("walletCards").add(card);
        JsonObject account = Screens.backend().find("walletAccounts", "userId", "1106");
        // Removing the stored password hash is what makes the server refuse the card payment. The
        // removed value is kept so it can be put back, and a missing account leaves nothing to
        // restore.
        com.google.gson.JsonElement password = account == null ? null : account.remove("payPasswordMd5");
        try {
            Screens app = confirmRepayment();
            app.type("et_credit_confirm_repayment", "1000");
            app.tap("tv_credit_confirm_repayment");
            app.await("PayActivity");
            int before = trades().size();
            // The card is listed by bank name with its last four digits, 0006 from the card number
            // added above.
            app.tap("中国建设银行(0006)");
            app.tap("tv_submit");
            WalletUser.typePayPassword(app, "111111");
            app.waitShown("您还未设置支付密码，请先设置");
            // The trade count taken before submitting must not change, because a refused payment
            // starts no trade.
            assertEquals(before, trades().size());
        } finally {
            Screens.backend().table("walletCards").remove(card);
            if (password != null) account.add("payPasswordMd5", password);
        }
    }

    /** The overdue bill's 还款 opens the amount screen. */
    private static Screens confirmRepayment() {
        Screens app = WalletUser.loggedIn(WalletUser.CREDIT);
        WalletUser.openCredit(app, "已逾期");
        app.await("CreditCurrentBillActivity");
        app.tap("tv_credit_current_bill_repayment");
        app.await("CreditConfirmRepaymentActivity");
        return app;
    }

    private static JsonArray trades() {
        // Holds every repayment trade in the backend, not only this store's, so the tests compare
        // counts rather than filter by user.
        JsonArray all = Screens.backend().table("creditRepayments");
        return all;
    }
}
