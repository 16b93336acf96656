/*
 * Files the invoices store's VAT invoice qualification through the Mine screen, then checks the
 * stored row and the review state shown. One test does this directly and one does it across an
 * activity recreation. Both go through fileTheQualification, which leaves the store's row in
 * invoiceQualifications. The @After method removes that row, so each test starts with no filed
 * qualification.
 */
package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 115: Mine › 增票资质: the store files its VAT invoice qualification, which goes into review. */
@RunWith(RobolectricTestRunner.class)
public class FileInvoiceQualificationTest {

    @After
    public void dropTheQualification() {
        // Runs after each test, whether it passed or failed, and removes the row for store 1105
        // from the shared backend table.
        Screens.backend().table("invoiceQualifications").remove(Screens.backend().find("invoiceQualifications", "userId", "1105"));
    }

    @Test
    public void filesTheQualificationForReview() {
        fileTheQualification();
        JsonObject q = Screens.backend().find("invoiceQualifications", "userId", "1105");
        assertEquals("AUDITING", q.get("status").getAsString());
        assertEquals("91330110MA2B3C4D5E", q.get("taxNum").getAsString());
        // Only the suffix of the stored address is compared, so the prefix it begins with is not
        // pinned down.
        assertTrue(q.get("businessLicence").getAsString(), q.get("businessLicence").getAsString().endsWith("/scorpio-plugin/files/11515/licence-515.png"));
    }

    /** A rotation while the filing's confirmation shows keeps the qualification in review. */
    @Test
    public void aRotationOnTheConfirmationKeepsTheReview() {
        Screens app = fileTheQualification();
        app.waitShown("tv_invoice_submit_confirm");
        // Recreating the top activity acts as a rotation; idle lets the new instance finish
        // starting before it is awaited.
        app.top().recreate();
        app.idle();
        app.await("InvoiceQualificationActivity");
        app.waitFor("the review state", () -> "审核中".equals(app.text("tv_invoice_state")));
    }

    /** Mine › 增票资质: fills in the qualification and submits it, then waits for the review state. */
    private static Screens fileTheQualification() {
        Screens app = WalletUser.loggedIn(WalletUser.INVOICES);
        app.tap("我的");
        app.tap("rl_invoice_qualification");
        app.await("InvoiceQualificationActivity");
        app.type("et_invoice_company_name", "杭州余杭轮胎有限公司");
        app.type("et_invoice_taxpayer_identification", "91330110MA2B3C4D5E");
        app.type("et_invoice_company_address", "杭州市余杭区示例路15号");
        app.type("et_invoice_company_telephone", "0571-88886666");
        app.type("et_invoice_deposit_bank", "中国工商银行杭州余杭支行");
        app.type("et_invoice_bank_account", "1202020109900012345");
        app.tap("rb_invoice_agreement_state");
        // The helper returns only once the screen shows the review state, so callers can read the
        // backend row right away.
        app.tap("tv_invoice_submit");
        app.waitFor("the review state", () -> "审核中".equals(app.text("tv_invoice_state")));
        return app;
    }
}
