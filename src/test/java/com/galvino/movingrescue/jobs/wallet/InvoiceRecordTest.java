package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 117: an invoice of the history opens its record: title, orders and amount. 分享发票, touched where it
 * shows, offers the sheet whose 复制链接 copies the invoice PDF's address; 查看发票 opens the invoice's page,
 * which the stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceRecordTest {

    @Test
    public void showsTheInvoiceRecord() throws Exception {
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

        app.touch(app.waitShown("分享发票"));
        app.tap("复制链接");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:" + Screens.backend().port() + "/docs/invoice/IV2026100001.pdf", String.valueOf(clip.getText()));

        app.touch(app.waitShown("查看发票"));
        String url = app.await("JsBridgeH5Activity").getIntent().getStringExtra("extraobj");
        assertTrue(url, url.startsWith("http://127.0.0.1:" + Screens.backend().port() + "/invoice/IV2026100001?"));
        // Fetched as the browser does, with the query's characters escaped.
        okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute();
        assertEquals(url, 200, page.code());
        String html = page.body().string();
        assertTrue(html, html.contains("IV2026100001") && html.contains("杭州余杭轮胎有限公司") && html.contains("￥2400.00"));
    }
}
