package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 121: Home › 扫码入库, a delivered tyre's code entered by hand and submitted puts it in stock. */
@RunWith(RobolectricTestRunner.class)
public class ScanInTyresTest {

    @Test
    public void aDeliveredTyreCodeGoesIntoStock() {
        TyreShopUser.allowScanning();
        Screens app = TyreShopUser.loggedIn();
        app.tap("ll_home_scan_in");
        app.await("HmsScanInActivity");
        TyreShopUser.enterCode(app, "TC11010001");
        JsonObject code = Screens.backend().find("tyreCodes", "barcode", "TC11010001");
        app.waitFor("tyre in stock", () -> "IN_STOCK".equals(code.get("state").getAsString()));
        assertEquals("IN_STOCK", code.get("state").getAsString());
        // The submitted code no longer stays listed on the screen.
        android.view.View online = app.top().findViewById(com.galvino.movingrescue.R.id.lv_tyres_scan_online);
        app.waitFor("submitted code unlisted", () -> online.getVisibility() == android.view.View.GONE);
    }

    /** A code of no tyre delivered to the store is refused with the server's reason; nothing is added. */
    @Test
    public void anUnknownCodeIsRefused() {
        TyreShopUser.allowScanning();
        Screens app = TyreShopUser.loggedIn();
        app.tap("ll_home_scan_in");
        app.await("HmsScanInActivity");
        app.type("et_ordernum", "TC99990001");
        app.tap("tv_submitordernum");
        app.waitShown("条码不存在，请核对后重试");
        assertEquals("TC99990001", String.valueOf(((android.widget.EditText) app.find("et_ordernum")).getText()));
    }
}
