package com.galvino.movingrescue.jobs.tyre;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.MyKuCunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 126: from my stock the store opens 出入库记录 and browses its stock-ins by month (each stock-in
 * with its tyres' codes), then its stock-outs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class StockRecordsTest {

    @Test
    public void stockInsByMonthThenStockOuts() {
        Screens app = TyreShopUser.loggedIn();
        app.top().startActivity(new Intent(app.top(), MyKuCunActivity.class).putExtra("intent_key_inventory_type", "0"));
        app.idle();
        app.await("MyKuCunActivity");
        app.tap("出入库记录");
        app.await("StorageRecordActivity");
        app.tap("2026年12月");
        app.waitShown("2026-12-02 15:30:00");
        app.waitShown("TC11020005");
        app.tap("2026年11月");
        app.waitShown("2026-11-20 10:00:00");
        app.waitShown("TC11020001");
        app.tap("出库记录");
        app.waitShown("CK202611280001");
    }
}
