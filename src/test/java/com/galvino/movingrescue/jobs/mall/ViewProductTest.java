package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 194: a product page shows its store's coupons still valid, its parameters (产品参数) and the product's reviews; 收藏 stores the
 * product as a favourite. Opened from the mall tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ViewProductTest {

    @Test
    public void showsCouponsAndReviewsAndFavouritesTheProduct() {
        Screens app = MallApp.atMall();
        app.tap("嘉实多 极护 5W-40 4L");
        app.await("CommodityDetailActivity");
        app.waitShown("驰安养护专营店");
        app.waitShown("无门槛减10");
        // The store's expired coupon is not offered.
        assertNull(app.find("满300减30"));
        // 产品参数 lists the product's parameters by group.
        app.tap("产品参数");
        app.waitShown("基本参数");
        app.waitShown("5W-40");
        app.tap("tv_sure");
        // Swiped over to the 商品评价 page (the tab's smooth scroll moves on only as frames are drawn).
        ((androidx.viewpager.widget.ViewPager) app.waitShown("view_pager")).setCurrentItem(1, false);
        app.idle();
        app.waitShown("正品，换油后发动机安静多了");
        app.waitShown("评价人数：1人");

        assertNull(favourite());
        app.tap("ll_collect");
        app.waitFor("product 8002 stored as favourite", () -> favourite() != null);
    }

    private static JsonObject favourite() {
        for (JsonElement e : MallApp.backend().where("mallFavorites", "type", "product")) {
            if (e.getAsJsonObject().get("targetId").getAsLong() == 8002) return e.getAsJsonObject();
        }
        return null;
    }
}
