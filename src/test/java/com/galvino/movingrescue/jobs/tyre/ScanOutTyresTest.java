/*
 * Logs in, opens the home scan-out screen and enters a seeded tyre code. It then checks in the
 * backend that the code is OUT and is the first barcode of its stock-out note's first item.
 */
package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 122: Home › 扫码出库, a tyre in stock entered by code and submitted leaves stock on a stock-out note. */
@RunWith(RobolectricTestRunner.class)
public class ScanOutTyresTest {

    @Test
    public void aTyreInStockGoesOutOnAStockOutNote() {
        TyreShopUser.allowScanning();
        Screens app = TyreShopUser.loggedIn();
        app.tap("ll_home_scan_out");
        app.await("HmsScanOutActivity");
        TyreShopUser.enterCode(app, "TC11020001");
        // Waiting for the detail screen makes sure the submit has finished before the backend is
        // read.
        app.await("OutStorageDetailActivity");
        JsonObject code = Screens.backend().find("tyreCodes", "barcode", "TC11020001");
        assertEquals("OUT", code.get("state").getAsString());
        // The note is reached through the stockOutSn the backend wrote onto the code, which links
        // the two records.
        JsonObject note = Screens.backend().find("tyreStockOuts", "sn", code.get("stockOutSn").getAsString());
        assertEquals("TC11020001", note.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("barcodes").get(0).getAsString());
    }
}
