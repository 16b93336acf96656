package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;
import com.qs.moduleshop.ui.activity.MyBillActivity;
import com.qs.moduleshop.ui.activity.MyBillDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 120: for a received mall order the store picks an invoice title and applies (the order
 * screen opens the title list as StartUtils.goMyBillActivity does), then views the request, whose
 * 联系卖家 opens the chat with the seller.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderInvoiceTest {

    @Test
    public void appliesForTheOrderAndShowsTheRequest() {
        Screens app = WalletUser.loggedIn(WalletUser.INVOICES);
        app.top().startActivity(new Intent(app.top(), MyBillActivity.class).putExtra("type", 2).putExtra("orderId", 651L));
        app.idle();
        app.await("MyBillActivity");
        app.tap("杭州余杭轮胎有限公司");
        app.tap("确定申请");
        app.waitFor("the request stored", () -> Screens.backend().find("shopOrderInvoices", "orderId", "651"));
        JsonObject request = Screens.backend().find("shopOrderInvoices", "orderId", "651");
        assertEquals("杭州余杭轮胎有限公司", request.getAsJsonObject("invoices").get("invoiceTitle").getAsString());
        assertEquals("546.00", request.get("totalManey").getAsString());

        app.top().startActivity(new Intent(app.top(), MyBillDetailActivity.class).putExtra("id", 651L));
        app.idle();
        app.await("MyBillDetailActivity");
        app.waitShown("申请中");
        app.waitShown("杭州余杭轮胎有限公司");
        app.waitShown("规格：4L ");
        app.tap("tv_contact_seller");
        app.await("ChatActivity");
        app.waitShown("驰安养护专营店");
    }
}
