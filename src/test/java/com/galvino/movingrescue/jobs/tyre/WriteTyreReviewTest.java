package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 80: a finished tyre order offers 评价 on its detail; rating the tyre five stars with a few
 * words and submitting stores the review on the tyre, and the order's detail reads it as reviewed.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteTyreReviewTest {

    @Test
    public void reviewsTheTyreOfAFinishedOrder() {
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order("T20261206001", "FINISHED", 103, 2);
        Screens app = TyreShopUser.atTyreOrders();
        app.tap("待评价(1)");
        app.tap("ry_item");
        app.await("TyreOrderDetailActivity");
        app.tap("tv_pingjia");
        app.await("PingJiaWriteActivity");
        app.waitShown("朝阳 205/55R16 91V 舒适型");
        // The photo grid sets three tiles across, as PingJiaWriteAdapter sizes them.
        assertEquals(3, ((android.widget.GridView) app.waitShown("gridview")).getNumColumns());
        rate(app.waitShown("ratingbar"));
        app.type("et_content", "耐磨，性价比高");
        app.tap("tv_submit");
        app.waitFor("order reviewed", () -> order.get("evaluated").getAsBoolean() ? true : null);
        JsonArray reviews = Screens.backend().where("tyreReviews", "orderSn", "T20261206001");
        assertEquals(1, reviews.size());
        assertEquals(5, reviews.get(0).getAsJsonObject().get("levels").getAsInt());
        assertEquals("耐磨，性价比高", reviews.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(103, reviews.get(0).getAsJsonObject().get("itemId").getAsInt());
        // Back on the detail, the order reads as reviewed.
        app.await("TyreOrderDetailActivity");
        app.waitFor("order no longer waiting for a review", () -> "已完成".equals(app.text("tv_order_des")));
    }

    /** A touch on the last star, as a finger would give it. */
    private static void rate(View bar) {
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() - 2, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
