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
 * Job 195: a store page shows the store and its products only; ticking 收藏 stores the store as a favourite, and
 * tapping one of its coupons claims it; its search entry opens the search of its products.
 * The page is reached from the mall tab through one of the store's products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ViewStoreTest {

    @Test
    public void showsTheStoreProductsAndFavouritesTheStore() {
        Screens app = MallApp.atMall();
        app.tap("陶瓷刹车片 前轮");
        app.await("CommodityDetailActivity");
        app.tap("tv_shop");
        app.await("ShopDetailActivity");
        app.waitShown("博途汽配旗舰店");
        app.waitShown("陶瓷刹车片 前轮");
        assertNull(app.find("嘉实多 极护 5W-40 4L"));
        assertNull(favourite());
        app.tap("cb_collect");
        app.waitFor("store 701 stored as favourite", () -> favourite() != null);

        // The store's coupons: tapping the ¥20 one claims it for the user.
        app.tap("¥20.0");
        app.waitFor("the claim stored", () -> MallApp.backend().where("mallCouponRecords", "couponId", "51").size() == 1);
        org.junit.Assert.assertEquals("1001", MallApp.backend().where("mallCouponRecords", "couponId", "51").get(0).getAsJsonObject().get("userId").getAsString());

        // A finger on the search entry opens the search of this store's products.
        app.touch(app.waitShown("ll_search"));
        org.junit.Assert.assertEquals(701, app.await("SearchResultCommodityActivity").getIntent().getLongExtra("storeId", 0));
    }

    private static JsonObject favourite() {
        for (JsonElement e : MallApp.backend().where("mallFavorites", "type", "store")) {
            if (e.getAsJsonObject().get("targetId").getAsLong() == 701) return e.getAsJsonObject();
        }
        return null;
    }
}
