package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.MyKuCunActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 123: 我的 › 库存 lists the store's tyre specs, those with tyres in stock first, and the total in stock;
 * its brand and spec filters say what they pick before a pick.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStockTest {

    @Test
    public void myStockListsSpecsInStockFirst() {
        int total = 0;
        for (JsonElement g : Screens.backend().table("tyreGoods")) total += TyreShopUser.inStock(g.getAsJsonObject().get("skuId").getAsInt());
        JsonObject first = TyreShopUser.firstSpecInStock();
        Screens app = TyreShopUser.loggedIn();
        app.top().startActivity(new Intent(app.top(), MyKuCunActivity.class).putExtra("intent_key_inventory_type", "0"));
        app.idle();
        app.await("MyKuCunActivity");
        app.waitShown("总计" + total + "条");
        assertEquals("品牌", app.text("tv_kc_brands"));
        assertEquals("规格", app.text("tv_kc_spec"));
        // The user scrolls the list back to its top.
        ListView list = (ListView) app.find("lv_kucun");
        list.setSelection(0);
        app.idle();
        assertEquals(first.get("title").getAsString(), app.text("tv_title"));
        assertEquals("当前库存" + TyreShopUser.inStock(first.get("skuId").getAsInt()), app.text("tv_stock"));
    }
}
