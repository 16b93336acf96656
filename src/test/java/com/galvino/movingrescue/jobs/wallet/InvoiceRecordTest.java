package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 117: an invoice of the history opens its record: title, orders and amount. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceRecordTest {

    @Test
    public void showsTheInvoiceRecord() {
        Screens app = WalletUser.loggedIn(WalletUser.INVOICES);
        WalletUser.openInvoiceManagement(app);
        app.tap("rl_kaipiaolishi");
        app.await("KaiPiaoLiShiActivity");
        app.scrollTo("lv_message", "杭州余杭轮胎有限公司");
        WalletUser.tapInRow(app, "杭州余杭轮胎有限公司", "tv_mingxi");
        app.await("InvoiceRecordActivity");
        app.waitFor("the amount", () -> "￥2400.00".equals(app.text("tv_price")));
        assertEquals("1个", app.text("tv_orderNums"));
        app.waitShown("杭州余杭轮胎有限公司");
    }
}
