/*
 * Checks order picking on the 开具发票 screen. Two finished orders checked together become one invoice
 * request, while an order paid with rebate cannot be checked. The merge is verified in the
 * backend: both orders carry the same invoiceSn, and the invoiceRecords row under that number
 * holds their summed price.
 */
package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 112: 发票管理 › 开具发票: the store picks finished orders and merges them into one invoice request. */
@RunWith(RobolectricTestRunner.class)
public class MergeOrdersForInvoiceTest {

    @Test
    public void mergesTheCheckedOrders() {
        Screens app = WalletUser.loggedIn(WalletUser.INVOICES);
        WalletUser.openInvoiceManagement(app);
        app.tap("rl_kaijufapiao");
        app.await("KaiJuInvoiceActivity");
        // Each order is scrolled into view before its check box is tapped, so its row is on screen
        // when it is looked up.
        app.scrollTo("lv_message", "T202611010001");
        WalletUser.tapInRow(app, "T202611010001", "iv_check");
        app.scrollTo("lv_message", "T202611150002");
        WalletUser.tapInRow(app, "T202611150002", "iv_check");
        // The footer total is polled because it updates after the second tap; the count of 2
        // confirms that both checks took effect.
        app.waitFor("the total of both", () -> "￥2140.00".equals(app.text("tv_totalmoney")));
        assertEquals("2", app.text("tv_num"));
        app.tap("tv_next");
        app.await("ApplyInvoiceActivity");
        JsonObject order = Screens.backend().find("invoiceOrders", "sn", "T202611010001");
        JsonObject request = Screens.backend().find("invoiceRecords", "orderNo", order.get("invoiceSn").getAsString());
        // The price is read as a double, so a tolerance of 0.001 absorbs rounding in the 2140.00
        // total.
        assertEquals(2140.00, request.get("price").getAsDouble(), 0.001);
        assertEquals(order.get("invoiceSn").getAsString(),
                Screens.backend().find("invoiceOrders", "sn", "T202611150002").get("invoiceSn").getAsString());
    }

    @Test
    public void anOrderPaidWithRebateCannotBePicked() {
        Screens app = WalletUser.loggedIn(WalletUser.INVOICES);
        WalletUser.openInvoiceManagement(app);
        app.tap("rl_kaijufapiao");
        app.await("KaiJuInvoiceActivity");
        // The rebate-paid order shows its warning and stays unpicked, so tv_next stays disabled.
        WalletUser.tapInRow(app, "T202612010003", "iv_check");
        app.waitShown("该订单使用返利支付，返利部分不支持开票");
        assertFalse("nothing is picked", app.find("tv_next").isEnabled());
        // A missing invoiceSn shows that no request was linked to this order.
        assertNull(Screens.backend().find("invoiceOrders", "sn", "T202612010003").get("invoiceSn"));
    }
}
