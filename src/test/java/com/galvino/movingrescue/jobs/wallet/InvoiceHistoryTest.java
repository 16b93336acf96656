/*
 * Opens the invoices store's invoice history and checks that one invoice's title, tax number and
 * success state are shown. The list is scrolled to the title first, because the row may be
 * off-screen.
 */
package com.galvino.movingrescue.jobs.wallet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 116: 发票管理 › 开票历史 lists the store's invoices with title, state and amount. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHistoryTest {

    @Test
    public void listsTheInvoices() {
        Screens app = WalletUser.loggedIn(WalletUser.INVOICES);
        WalletUser.openInvoiceManagement(app);
        app.tap("rl_kaipiaolishi");
        app.await("KaiPiaoLiShiActivity");
        app.scrollTo("lv_message", "杭州余杭轮胎有限公司");
        app.waitShown("杭州余杭轮胎有限公司");
        app.waitShown("91330110MA2B3C4D5E");
        app.waitShown("开票成功");
    }
}
