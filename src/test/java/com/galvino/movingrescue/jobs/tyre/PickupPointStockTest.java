package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.MyKuCunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 124: 我的 › 接修库存 lists what the store's pickup point holds, with its total, and its 出库记录
 * lists the stock-outs on the phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupPointStockTest {

    @Test
    public void pickupPointStockListsItsLines() {
        Screens app = TyreShopUser.loggedIn();
        app.top().startActivity(new Intent(app.top(), MyKuCunActivity.class).putExtra("intent_key_inventory_type", "1"));
        app.idle();
        app.await("MyKuCunActivity");
        assertEquals("取货点库存", app.text("tv_titlebar_title"));
        app.waitShown("总计6条");
        ((ListView) app.find("lv_kucun")).setSelection(0);
        app.idle();
        assertEquals("米其林 205/55R16 91V 浩悦四代", app.text("tv_title"));
        assertEquals("当前库存6", app.text("tv_stock"));
        app.tap("出库记录");
        app.await("OutInventoryRecordActivity");
        // Newest first; other tests of this JVM may have added stock-outs since the seeded CK202611280001.
        com.google.gson.JsonArray outs = Screens.backend().where("tyreStockOuts", "userId", TyreShopUser.USER_ID);
        String newest = outs.get(outs.size() - 1).getAsJsonObject().get("sn").getAsString();
        assertTrue("the stock-out row is laid out", app.waitShown(newest).getHeight() > 0);
    }
}
