package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 71: Main › 轮胎 tab lists the platform's tyres under the tyre-type tiles; sorting by price reorders them; a search narrows them. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTyresTest {

    @Test
    public void tyreTabListsTyresAndSortsByPrice() {
        Screens app = TyreShopUser.loggedIn();
        app.tap("轮胎");
        app.waitShown("米其林 205/55R16 91V 浩悦四代");
        // The tyre-type tiles: the values of the 适用类型 prop flagged for the index.
        app.waitShown("舒适型");
        app.waitShown("运动型");
        app.tap("tv_tyre_sort_price");
        RecyclerView list = (RecyclerView) app.waitShown("lv_tyres");
        app.waitFor("cheapest tyre first", () -> firstTitle(app, list).startsWith("朝阳"));
        app.tap("tv_tyre_sort_price");
        app.waitFor("dearest tyre first", () -> firstTitle(app, list).startsWith("普利司通"));
        assertEquals(3, list.getAdapter().getItemCount());
        // A tyre-type tile opens the searchable list: a size (typed with or without "/" and spaces) keeps the tyres of that size, a word naming none shows the empty row.
        app.tap("舒适型");
        app.await("TyreActivity");
        RecyclerView found = (RecyclerView) app.waitShown("lv_tyres");
        app.waitFor("the two 舒适型 tyres", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 2);
        // 重置 in the filter panel drops the tile's type too: all three tyres again.
        app.tap("ll_tyre_top_filter");
        app.tap("tv_type_filter_reset");
        app.waitFor("all three tyres", () -> found.getAdapter().getItemCount() == 3);
        app.type("et_tyre_search", "225/45R17");
        app.submit("et_tyre_search");
        app.waitFor("the 225/45R17 tyre", () -> found.getAdapter().getItemCount() == 1);
        app.waitShown("普利司通 225/45R17 94W potenza");
        // A size typed with spaces (the app sends it without them) finds the tyres whose titles read 205/55R16.
        app.type("et_tyre_search", "205 55 R16");
        app.submit("et_tyre_search");
        app.waitFor("the two 205/55R16 tyres", () -> found.getAdapter().getItemCount() == 2);
        app.waitShown("米其林 205/55R16 91V 浩悦四代");
        app.waitShown("朝阳 205/55R16 91V 舒适型");
        app.type("et_tyre_search", "不存在的轮胎");
        app.submit("et_tyre_search");
        app.waitShown("暂无数据");
    }

    private static String firstTitle(Screens app, RecyclerView list) {
        if (list.getAdapter() == null || list.getChildCount() == 0) {
            return "";
        }
        android.view.View first = list.getLayoutManager().findViewByPosition(0);
        return first == null ? "" : String.valueOf(((TextView) first.findViewById(R.id.tv_title)).getText());
    }
}
