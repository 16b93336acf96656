/*
 * Serves a generated PNG from a local file host and points store 501's photo at its URL. The test
 * then goes from the mine tab to the certification info and taps the thumbnail. It checks that the
 * photo opens as the single page of a pager and that the page's drawable loads. The @After method
 * removes the photo property and stops the host, so the shared backend record does not carry the
 * photo into other tests.
 */
package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 224: mine › certification info shows the store's photos as thumbnails; tapping the shop-front
 * photo opens it full screen in the photo pager.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPhotoFullScreenTest {

    /**
     * A field rather than a local, so restore can stop the host; it stays null if the test fails
     * before the host is created.
     */
    private FileHost images;

    @Test
    public void tappedThumbnailOpensFullScreen() throws Exception {
        // A 40×30 bitmap filled with one colour, encoded as PNG; PNG is lossless, so the quality
        // argument of 100 has no effect.
        Bitmap front = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        front.eraseColor(Color.rgb(30, 120, 200));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        front.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The store's shop-front photo, kept on the image host where its registration uploaded it.
        images = new FileHost("/stores/501/front.png", "image/png", png.toByteArray());
        // The store record is changed before the session starts, so the certification screen reads
        // the host's URL.
        Screens.backend().find("stores", "id", "501").addProperty("photo", images.url());

        Screens app = MediaSession.loggedInStore();
        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("StoreInfoAuthActivity");
        app.waitShown("城东轮胎服务中心");
        app.waitShown("信息认证成功!");
        app.tap("iv_photo");
        ViewPager pager = (ViewPager) app.waitShown("view_pager");
        assertEquals(1, pager.getAdapter().getCount());
        // The pager may not have laid out its first child yet, so this yields null until the child
        // exists.
        ImageView page = app.waitFor("the photo page", () -> pager.getChildCount() > 0 ? (ImageView) pager.getChildAt(0) : null);
        app.waitFor("the photo loaded", () -> page.getDrawable() != null);
    }

    @After
    public void restore() {
        JsonObject store = Screens.backend().find("stores", "id", "501");
        // The property is removed whether or not the test passed, because the backend record is
        // shared between tests.
        store.remove("photo");
        if (images != null) {
            images.stop();
        }
    }
}
