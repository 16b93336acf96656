package com.galvino.movingrescue.jobs.mall;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 189: Main › 商城 shows the mall home: category entries and the recommended products by category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class BrowseMallHomeTest {

    @Test
    public void showsCategoriesAndProducts() {
        Screens app = MallApp.atMall();
        app.waitShown("刹车片");
        app.waitShown("佳通 205/55R16 舒适型轮胎");
    }

    /** A further page of categories that failed for want of the network loads on the next scroll to the bottom. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFurtherPageThatFailedLoadsOnTheNextScroll() throws Exception {
        Screens app = MallApp.atMall();
        app.waitShown("佳通 205/55R16 舒适型轮胎");
        MallApp.backend().table("mallCategories").add(JsonParser.parseString("{\"id\": 14, \"parentId\": 0, \"name\": \"雨刮\", \"imgUrl\": \"\"}"));
        MallApp.backend().table("mallProducts").add(JsonParser.parseString(
                "{\"id\": 8099, \"name\": \"博世 无骨雨刮片\", \"price\": 59.0, \"thumbnail\": \"\", \"storeId\": 702, \"categoryId\": 14, \"skuId\": 9099}"));
        // A pull to refresh: the categories now take two pages.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(app.waitShown("swipe_refresh"))).onRefresh();
        app.waitShown("雨刮");
        app.quiet();
        int port = MallApp.backend().port();
        MallApp.backend().stop();
        try {
            toBottom(app);
            app.quiet();
        } finally {
            MallApp.backend().listen(port);
        }
        ((NestedScrollView) app.find("scrollView")).scrollTo(0, 0);
        app.idle();
        toBottom(app);
        app.waitShown("博世 无骨雨刮片");
    }

    /** Scrolls the mall home to its bottom, as a user's swipe does. */
    private static void toBottom(Screens app) {
        NestedScrollView scroll = (NestedScrollView) app.find("scrollView");
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        app.idle();
    }
}
