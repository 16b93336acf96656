package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 73: a tyre's detail previews its newest review; 查看全部评论 opens the review list over the
 * detail with the counts per tab, and tapping a review opens it in full; back closes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadTyreReviewsTest {

    @Test
    public void readsTheReviewsOfATyre() {
        Screens app = TyreShopUser.loggedIn();
        app.tap("轮胎");
        app.tap("米其林 205/55R16 91V 浩悦四代");
        app.await("TyreDetailActivity");
        app.waitFor("review preview", () -> "商品评价(2)".equals(app.text("tv_allEvaluatedCount")));
        assertEquals("静音效果好，开起来很舒适", app.text("tv_content"));
        assertEquals(null, app.find("iv_pingjialist_back"));
        app.tap("rl_morepingjia");
        app.waitShown("iv_pingjialist_back");
        app.waitShown("全部(2)");
        app.waitShown("加精(1)");
        app.tap("iv_pingjialist_back");
        assertEquals(null, app.find("iv_pingjialist_back"));
        app.tap("tv_content");
        app.await("EvaluateDetailActivity");
        app.waitShown("跑了三千公里，磨损很小");
    }
}
