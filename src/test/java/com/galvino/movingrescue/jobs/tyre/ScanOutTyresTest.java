package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 122: Home › 扫码出库, a tyre in stock entered by code and submitted leaves stock on a stock-out note. */
@RunWith(RobolectricTestRunner.class)
public class ScanOutTyresTest {

    @Test
    public void aTyreInStockGoesOutOnAStockOutNote() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens app = TyreShopUser.loggedIn();
        app.tap("ll_home_scan_out");
        app.await("HmsScanOutActivity");
        app.type("et_ordernum", "TC11020001");
        app.tap("tv_submitordernum");
        app.waitFor("code accepted", () -> "".equals(String.valueOf(((android.widget.EditText) app.find("et_ordernum")).getText())));
        app.tap("tv_onviewsubmit");
        app.await("OutStorageDetailActivity");
        JsonObject code = Screens.backend().find("tyreCodes", "barcode", "TC11020001");
        assertEquals("OUT", code.get("state").getAsString());
        JsonObject note = Screens.backend().find("tyreStockOuts", "sn", code.get("stockOutSn").getAsString());
        assertEquals("TC11020001", note.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("barcodes").get(0).getAsString());
    }
}
