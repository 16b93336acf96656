/*
 * Logs in as the invoice user and opens invoice management, then the rl_kaipiaolishi list. It
 * opens the detail of one company's record, follows the logistics copy link to the courier trace
 * and waits for the signed-for entry.
 */
package com.galvino.movingrescue.jobs.wallet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 118: a paper invoice's record leads to the courier's trace of its parcel. */
@RunWith(RobolectricTestRunner.class)
public class TrackPaperInvoiceTest {

    @Test
    public void showsTheCourierTrace() {
        Screens app = WalletUser.loggedIn(WalletUser.INVOICES);
        WalletUser.openInvoiceManagement(app);
        app.tap("rl_kaipiaolishi");
        app.await("KaiPiaoLiShiActivity");
        // The row may lie below the visible part of lv_message; tapInRow waits for its text to be
        // shown, so it is scrolled to first.
        app.scrollTo("lv_message", "余杭轮胎连锁有限公司");
        WalletUser.tapInRow(app, "余杭轮胎连锁有限公司", "tv_mingxi");
        app.await("InvoiceRecordActivity");
        app.waitShown("SF1234567890");
        app.tap("tv_invoice_record_logistics_copy");
        app.await("SeeWuLiuActivity");
        app.waitShown("【杭州市】已签收，签收人：张建国");
    }
}
