/*
 * Picks one order in the store's invoice list, applies for a company electronic invoice for it and
 * checks both the record screen and the stored invoice record. The amount, order count, status,
 * buyer name and invoice type are all checked.
 */
package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 113: for a merged request the store applies for a company e-invoice and sees its record. */
@RunWith(RobolectricTestRunner.class)
public class ApplyElectronicInvoiceTest {

    @Test
    public void appliesForACompanyElectronicInvoice() {
        Screens app = WalletUser.loggedIn(WalletUser.INVOICES);
        WalletUser.openInvoiceManagement(app);
        app.tap("rl_kaijufapiao");
        app.await("KaiJuInvoiceActivity");
        // The order's row may be off screen, so the list is scrolled to it before its checkbox is
        // tapped.
        app.scrollTo("lv_message", "T202611200004");
        WalletUser.tapInRow(app, "T202611200004", "iv_check");
        app.tap("tv_next");
        app.await("ApplyInvoiceActivity");
        app.tap("tv_choose_company");
        app.type("et_paynumber", "91330110MA7K8L9M0N");
        app.type("et_company", "余杭汽配贸易有限公司");
        // Both fields are filled at this point, and the submit button must already be enabled.
        assertTrue("submit opens with the tax number typed first", app.find("tv_company_submit").isEnabled());
        app.type("et_paynumber", "91330110MA7K8L9M0N");
        app.tap("tv_company_submit");
        app.await("InvoiceRecordActivity");
        // The record shows the amount and order count of the one selected order.
        app.waitFor("the amount asked", () -> "￥520.00".equals(app.text("tv_price")));
        assertEquals("1个", app.text("tv_orderNums"));
        // The invoice record is keyed by the invoice serial the backend gave the order, not by the
        // order number, so the serial is read from the order row first.
        String sn = Screens.backend().find("invoiceOrders", "sn", "T202611200004").get("invoiceSn").getAsString();
        JsonObject record = Screens.backend().find("invoiceRecords", "orderNo", sn);
        // A new application is stored as APPLYING, and choosing a company gives type
        // ENTERPRISE_ELECTRIC.
        assertEquals("APPLYING", record.get("status").getAsString());
        assertEquals("余杭汽配贸易有限公司", record.get("buyerName").getAsString());
        assertEquals("ENTERPRISE_ELECTRIC", record.get("invoiceType").getAsString());
    }
}
