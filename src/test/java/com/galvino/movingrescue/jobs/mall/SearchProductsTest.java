package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 190: Mall › 搜索 a keyword lists the matching products only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class SearchProductsTest {

    @Test
    public void listsTheProductsMatchingTheKeyword() {
        Screens app = oilResults();
        assertNull(app.find("佳通 205/55R16 舒适型轮胎"));
    }

    /** Job 190: a brand picked in 筛选, then a category without brands: 确定 lists the keyword's products again. */
    @Test
    public void anotherCategoryDropsTheBrandPicked() {
        Screens app = oilResults();
        app.tap("rb_screen");
        app.tap("轮胎");
        androidx.recyclerview.widget.RecyclerView brands = (androidx.recyclerview.widget.RecyclerView) app.waitShown("rv_brand");
        app.waitFor("the category's brand", () -> brands.getChildCount() > 0);
        brands.getChildAt(0).performClick();
        app.idle();
        app.tap("刹车片");
        app.tap("确定");
        app.waitShown("嘉实多 极护 5W-40 4L");
    }

    /** Job 190: switched to 店铺, the search lists the stores whose name holds the keyword. */
    @Test
    public void listsTheStoresMatchingTheKeyword() {
        Screens app = MallApp.atMall();
        app.tap("tv_search");
        app.await("SearchActivity");
        app.tap("tv_type");
        // The 商品/店铺 choice is a list dialog: its rows answer the list's item clicks.
        android.view.View row = app.waitShown("店铺");
        android.widget.ListView choices = (android.widget.ListView) row.getParent();
        choices.performItemClick(row, choices.indexOfChild(row), 0);
        app.idle();
        app.type("et_search", "养护");
        app.tap("iv_search");
        app.await("SearchResultShopActivity");
        app.waitShown("驰安养护专营店");
        assertNull(app.find("博途汽配旗舰店"));
    }

    /** From the mall, searches 机油 and waits for its result list. */
    private static Screens oilResults() {
        Screens app = MallApp.atMall();
        app.tap("tv_search");
        app.await("SearchActivity");
        app.type("et_search", "机油");
        app.tap("iv_search");
        app.await("SearchResultCommodityActivity");
        app.waitShown("嘉实多 极护 5W-40 4L");
        return app;
    }
}
