/*
 * Opens my stock directly, taps 查看库存 on the first row and checks that the stock detail shows that
 * spec's title, an unfiltered status and one list line per in-stock tyre code. The expected spec
 * and count are read from the live backend rows, because other tests stock tyres in and out.
 */
package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.MyKuCunActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 125: My stock › 查看库存 of a spec lists its tyres in stock, one line per tyre code. */
@RunWith(RobolectricTestRunner.class)
public class StockDetailTest {

    @Test
    public void stockDetailListsTheTyreCodesInStock() {
        // n counts this spec's codes that belong to the user and are in state IN_STOCK.
        JsonObject spec = TyreShopUser.firstSpecInStock();
        int n = TyreShopUser.inStock(spec.get("skuId").getAsInt());
        Screens app = TyreShopUser.loggedIn();
        // Starts my stock by intent with inventory type "0" rather than through the Mine tab.
        app.top().startActivity(new Intent(app.top(), MyKuCunActivity.class).putExtra("intent_key_inventory_type", "0"));
        app.idle();
        app.await("MyKuCunActivity");
        app.waitShown("tv_title");
        ((ListView) app.find("lv_kucun")).setSelection(0);
        app.idle();
        // The first row is expected to be the spec firstSpecInStock returned, since it picks the
        // first in-stock spec in seed order.
        app.tap("tv_seekucun");
        app.await("KucunMingXiAct");
        assertEquals(spec.get("title").getAsString(), app.text("tv_goodtitle"));
        // The status filter names what it filters by before any pick.
        assertEquals("全部", app.text("tv_kc_tyre_status"));
        ListView lines = (ListView) app.find("listview");
        // The condition gives null until the list holds n lines.
        app.waitFor(n + " tyre lines", () -> lines.getAdapter().getCount() == n ? true : null);
        assertEquals(n, lines.getAdapter().getCount());
    }
}
