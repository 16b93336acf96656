package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.jobs.orders.OssPhotos;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 80: a finished tyre order offers 评价 on its detail; rating the tyre five stars with a few
 * words and a picture from the album (compressed and uploaded) and submitting stores the review on
 * the tyre, and the order's detail reads it as reviewed. Native graphics, as the run command has:
 * the picture is read by the platform's own BitmapFactory.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WriteTyreReviewTest {

    @Test
    public void reviewsTheTyreOfAFinishedOrder() throws Exception {
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order("T20261206001", "FINISHED", 103, 2);
        Screens app = TyreShopUser.atTyreOrders();
        app.tap("待评价(1)");
        app.tap("ry_item");
        app.await("TyreOrderDetailActivity");
        app.tap("tv_pingjia");
        Activity review = app.await("PingJiaWriteActivity");
        app.waitShown("朝阳 205/55R16 91V 舒适型");
        // The photo grid sets three tiles across, as PingJiaWriteAdapter sizes them.
        assertEquals(3, ((android.widget.GridView) app.waitShown("gridview")).getNumColumns());
        rate(app.waitShown("ratingbar"));
        app.type("et_content", "耐磨，性价比高");
        // A picture from the album is compressed, uploaded and given a tile.
        int before = OssPhotos.uploads();
        app.tap("iv_add");
        app.tap("从相册选择");
        OssPhotos.pickFromAlbum(app, review, "tyre.png");
        byte[] jpeg = OssPhotos.awaitUpload(app, before);
        Bitmap uploaded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int pixel = uploaded.getPixel(0, 0);
        // The compressed copy (a JPEG) of the red picture.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        String key = Screens.backend().table("ossObjects").get(before).getAsJsonObject().get("key").getAsString();
        // Its tile (with its × to remove it) stands before the + tile and shows the uploaded picture.
        View del = app.waitShown("iv_del");
        android.widget.ImageView tile = ((View) del.getParent()).findViewById(com.galvino.movingrescue.R.id.iv_pic);
        app.waitFor("the uploaded picture in its tile", () -> tile.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && Color.red(((android.graphics.drawable.BitmapDrawable) tile.getDrawable()).getBitmap().getPixel(tile.getWidth() / 2, tile.getHeight() / 2)) > 240 ? true : null);
        app.tap("tv_submit");
        app.waitFor("order reviewed", () -> order.get("evaluated").getAsBoolean() ? true : null);
        JsonArray reviews = Screens.backend().where("tyreReviews", "orderSn", "T20261206001");
        assertEquals(1, reviews.size());
        assertEquals(5, reviews.get(0).getAsJsonObject().get("levels").getAsInt());
        assertEquals("耐磨，性价比高", reviews.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(103, reviews.get(0).getAsJsonObject().get("itemId").getAsInt());
        assertTrue(reviews.get(0).getAsJsonObject().get("imageUrl").getAsString().endsWith("/" + key));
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
