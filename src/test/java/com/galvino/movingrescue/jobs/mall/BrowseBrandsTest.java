package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 191: Mall › 热销大牌 lists the brands (their logos) by category; tapping a brand lists that brand's products only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class BrowseBrandsTest {

    @Test
    public void tappingABrandListsItsProducts() {
        Screens app = MallApp.atMall();
        app.tap("imageView5");
        app.await("BrandListActivity");
        app.waitShown("机油");
        // A brand shows only its logo: tap the brand under the 轮胎 header (佳通).
        View v = app.waitShown("轮胎");
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        RecyclerView list = (RecyclerView) v.getParent();
        View brand = list.getChildAt(list.indexOfChild(v) + 1);
        // The logo the stand-in keeps for the brand, loaded into the tile.
        ImageView logo = brand.findViewById(com.galvino.movingrescue.R.id.iv_img);
        app.waitFor("the brand's logo", () -> logo.getDrawable() instanceof BitmapDrawable ? logo : null);
        brand.performClick();
        app.idle();
        app.await("SearchResultCommodityActivity");
        app.waitShown("佳通 205/55R16 舒适型轮胎");
        assertNull(app.find("嘉实多 极护 5W-40 4L"));
    }

    /** Job 191: a category header opens the page of that category's brands; a brand lists its products. */
    @Test
    public void aCategoryHeaderListsItsBrands() {
        Screens app = MallApp.atMall();
        app.tap("imageView5");
        app.await("BrandListActivity");
        app.tap("机油");
        app.await("BrandMoreActivity");
        RecyclerView brands = (RecyclerView) app.waitShown("rv_list");
        app.waitFor("the oil category's brand", () -> brands.getAdapter() != null && brands.getChildCount() > 0);
        brands.getChildAt(0).performClick();
        app.idle();
        app.await("SearchResultCommodityActivity");
        app.waitShown("嘉实多 极护 5W-40 4L");
        assertNull(app.find("佳通 205/55R16 舒适型轮胎"));
    }
}
