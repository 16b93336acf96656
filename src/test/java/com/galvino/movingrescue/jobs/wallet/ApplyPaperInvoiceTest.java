/*
 * Drives the viewer store from invoice management through picking one order, choosing the paper
 * invoice type and submitting, then checks both the record screen and the backend tables. Each
 * screen is awaited before the next tap, because every tap acts on whatever activity is on top.
 * The order row's invoiceSn links invoiceOrders to the invoiceRecords entry that the assertions
 * read.
 */
package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.fragment.InvoicePageFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 114: a store with an approved VAT qualification applies for a paper special invoice, mailed to its last address. */
@RunWith(RobolectricTestRunner.class)
public class ApplyPaperInvoiceTest {

    @Test
    public void appliesForAPaperInvoice() {
        Screens app = WalletUser.loggedIn(WalletUser.VIEWER);
        WalletUser.openInvoiceManagement(app);
        app.tap("rl_kaijufapiao");
        app.await("KaiJuInvoiceActivity");
        // Checks this one order by its number, so tv_next leads to the application page for that
        // order alone.
        WalletUser.tapInRow(app, "T202611250007", "iv_check");
        app.tap("tv_next");
        app.await("ApplyInvoiceActivity");
        app.tap("tv_pagetype");
        // The page fills in the approved qualification and the address used last.
        app.waitFor("the mailing address", () -> "王店长".equals(String.valueOf(
                ((TextView) WalletUser.inFragment(app, InvoicePageFragment.class, "et_invoice_paper_receiver_people")).getText())));
        // Submitting only after the receiver field is filled ensures the record carries the
        // prefilled address asserted below.
        WalletUser.tapInFragment(app, InvoicePageFragment.class, "tv_submit");
        app.await("InvoiceRecordActivity");
        app.waitFor("the amount", () -> "￥3600.00".equals(app.text("tv_price")));
        // The submission sets the order's invoiceSn, and invoiceRecords stores the request under
        // that value as orderNo.
        String sn = Screens.backend().find("invoiceOrders", "sn", "T202611250007").get("invoiceSn").getAsString();
        JsonObject record = Screens.backend().find("invoiceRecords", "orderNo", sn);
        assertEquals("APPLYING", record.get("status").getAsString());
        assertEquals("ENTERPRISE_PAPER", record.get("invoiceType").getAsString());
        assertEquals("钱塘轮胎养护有限公司", record.get("buyerName").getAsString());
        assertEquals("示例路10号钱塘轮胎养护店", record.get("receiveAddress").getAsString());
    }
}
