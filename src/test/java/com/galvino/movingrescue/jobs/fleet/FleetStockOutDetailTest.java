package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 127: the store opens a stock-out sold to a fleet driver from its stock-out records: the driver
 * who takes the goods, the fleet whose amount is still to be written, and a new pickup code when the
 * old one can't be shown; the fleet's store orders open their stock-outs too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class FleetStockOutDetailTest {

    private final JsonObject stockOut = Screens.backend().find("tyreStockOuts", "sn", "SO202612110002");
    private final String code = stockOut.get("qrcode").getAsString();

    @After
    public void backToSeed() {
        stockOut.addProperty("qrcode", code);
        stockOut.remove("qrcodeVersion");
    }

    @Test
    public void driverFleetAndNewPickupCode() {
        // The old code's picture is gone from the stand-in, so it can't be shown.
        stockOut.addProperty("qrcode", "scorpio-plugin/files/0/gone.png");
        Screens app = FleetUser.loggedIn();
        app.tap("我的");
        app.tap("rl_kucun");
        app.await("MyKuCunActivity");
        app.tap("出入库记录");
        app.await("StorageRecordActivity");
        app.tap("出库记录");
        app.waitShown("SO202612110002");
        app.tap("TC90010001");
        app.await("OutStorageDetailActivity");
        app.waitShown("普利司通 12R22.5");
        app.waitShown("刘师傅");
        app.waitShown("浙A67890");
        assertEquals("顺达物流车队", app.text("tv_motorcadeName"));
        app.waitShown("填写收款金额");
        app.tap("刷新二维码");
        app.waitFor("the new pickup code's picture", () -> ((ImageView) app.find("iv_order_qrcode")).getDrawable() instanceof BitmapDrawable);
        assertEquals(1, stockOut.get("qrcodeVersion").getAsInt());
    }

    /** From the fleet's 门店订单管理, 查看详情 of the store order SO202612080001 opens its stock-out with the amount written. */
    @Test
    public void storeOrderOpensItsStockOut() {
        Screens app = FleetUser.atFleetDashboard();
        app.tap("tv_fleet_management_store_order");
        app.await("StoreOrderManagerActivity");
        FleetUser.tapInRow(app, "lv_order", "2026-12-08 10:00:00", R.id.tv_seedetail);
        app.await("OutStorageDetailActivity");
        app.waitFor("the stock-out loaded", () -> "SO202612080001".equals(app.text("out_storage_detail_serial_number")));
        app.waitShown("张师傅");
        assertEquals("¥1200.00", app.text("tv_motorcadeMoney"));
    }
}
