/*
 * Adds a company invoice title through the title list's add screen. It then checks the title in
 * the refreshed list and in the backend's shopInvoiceTitles table, where it is found by its title
 * text.
 */
package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 119: 发票管理 › 开票抬头 lists the store's invoice titles; a new company title is added and listed. */
@RunWith(RobolectricTestRunner.class)
public class ManageInvoiceTitlesTest {

    @Test
    public void addsACompanyTitle() {
        Screens app = WalletUser.loggedIn(WalletUser.INVOICES);
        WalletUser.openInvoiceManagement(app);
        app.tap("rl_fapiaotaitou");
        app.await("MyBillActivity");
        app.waitShown("杭州余杭轮胎有限公司");
        app.tap("tv_add");
        app.await("MyBillAddActivity");
        app.type("et_names", "余杭汽配贸易有限公司");
        app.type("et_person_code", "91330110MA7K8L9M0N");
        app.type("et_bank", "中国建设银行余杭支行");
        app.type("et_bank_code", "33050161000000001234");
        app.tap("tv_sure");
        // After tv_sure the add screen returns to the title list, which must then show the new
        // title together with its tax number.
        app.await("MyBillActivity");
        app.waitShown("余杭汽配贸易有限公司");
        app.waitShown("税号：91330110MA7K8L9M0N");
        JsonObject title = Screens.backend().find("shopInvoiceTitles", "invoiceTitle", "余杭汽配贸易有限公司");
        // The stored row must belong to store 1105 and carry titleType 2, the value this add
        // screen stores for the title entered here.
        assertEquals(1105, title.get("userId").getAsInt());
        assertEquals(2, title.get("titleType").getAsInt());
    }
}
