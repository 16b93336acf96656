/*
 * Each test seeds an approved return through approvedReturn, which logs in, opens the return
 * records by intent and taps the return's row by its creation time. One test then submits the
 * invoice courier and number. The other two recreate the activity while a form or the invoice
 * requirements are open, and check that the detail reloads and still works. The seeded return is
 * kept in r so that the @After method drops it after every test.
 */
package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.ReturnRecordActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 130: from the return records the store opens an approved return, reads where to mail the invoice
 * and what it must show, and submits the invoice's courier and number.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnFollowTest {

    /**
     * Set by approvedReturn; the assertions read this object after submitting, so they see what
     * the backend stored on it.
     */
    private JsonObject r;

    @After
    public void dropTheReturn() {
        TyreShopUser.drop(r);
    }

    @Test
    public void invoiceCourierIsSubmitted() {
        Screens app = approvedReturn();
        app.tap("寄送地址及发票要求");
        app.waitShown("杭州市余杭区仓前街道中心仓1号库");
        app.waitShown("发票金额须与退货金额一致：918.00元");
        app.tap("我知道了");
        app.tap("提交发票物流");
        app.type("et_log_company", "顺丰速运");
        app.type("et_log_csgn", "SF1234567890");
        app.tap("确认提交");
        // The submit completes asynchronously, so the test polls until invoiceDetail appears
        // rather than asserting at once.
        app.waitFor("the courier stored", () -> r.has("invoiceDetail"));
        assertEquals("SF1234567890", r.getAsJsonObject("invoiceDetail").get("expressNo").getAsString());
        assertFalse(r.getAsJsonObject("buttVO").get("showExpressButton").getAsBoolean());
    }

    @Test
    public void aRotationWithTheCourierFormKeepsTheReturn() {
        Screens app = approvedReturn();
        app.tap("提交发票物流");
        app.waitShown("et_log_company");
        // Recreating the activity acts as a rotation: the detail has to reload to 待退货出库, and its
        // buttons still have to open their forms.
        app.top().recreate();
        app.idle();
        app.waitShown("待退货出库");
        app.tap("提交发票物流");
        app.waitShown("et_log_company");
    }

    @Test
    public void aRotationWithTheInvoiceRequirementsKeepsTheReturn() {
        Screens app = approvedReturn();
        app.tap("寄送地址及发票要求");
        app.waitShown("杭州市余杭区仓前街道中心仓1号库");
        app.top().recreate();
        app.idle();
        app.waitShown("待退货出库");
        app.tap("寄送地址及发票要求");
        app.waitShown("杭州市余杭区仓前街道中心仓1号库");
    }

    /** An approved return of the store, opened from the return records. */
    private Screens approvedReturn() {
        r = TyreShopUser.approvedReturn("2026-12-14 10:00:00");
        Screens app = TyreShopUser.loggedIn();
        app.top().startActivity(new Intent(app.top(), ReturnRecordActivity.class).putExtra("pageFlag", 0));
        app.idle();
        app.await("ReturnRecordActivity");
        // The row is found by its text, so this string has to stay equal to the creation time
        // given to approvedReturn above.
        app.tap("2026-12-14 10:00:00");
        app.await("ReturnGoodsDesActivity");
        app.waitShown("待退货出库");
        return app;
    }
}
