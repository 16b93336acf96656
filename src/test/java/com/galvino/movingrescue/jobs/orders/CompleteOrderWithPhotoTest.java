package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.PictureOrVideoActivity;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 58: the store completes an order in progress with a finish photo taken on the spot. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LensCamera.class)
public class CompleteOrderWithPhotoTest {

    @Test
    public void finishPhotoIsUploadedAndOrderCompleted() throws Exception {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The order in progress, opened from the order list (or a message) by its id.
        app.top().startActivity(new Intent(app.top(), StoreOrderDetailActivity.class).putExtra("INTENT_KEY_ORDER_ID", 9003));
        Activity detail = app.await("StoreOrderDetailActivity");
        app.tap("确认完成");
        app.tap("iv_confirm_finish_photo_video");
        Activity capture = app.await("PictureOrVideoActivity");
        int before = OssPhotos.uploads();
        OssPhotos.shoot(app, "jcv_picture_or_video");
        OssPhotos.awaitUpload(app, before);
        app.waitFor("the capture screen closing", capture::isFinishing);
        // The system hands the capture screen's result back to the completion dialog that asked for it.
        shadowOf(detail).receiveResult(new Intent(detail, PictureOrVideoActivity.class),
                shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        app.idle();
        app.waitShown("iv_confirm_finish_delete");
        app.tap("btn_confirm");

        JsonObject order = OrderDesk.record("rescueOrders", "orderId", 9003);
        app.waitFor("the order finished", () -> "FINISH".equals(order.get("state").getAsString()));
        String key = Screens.backend().table("ossObjects").get(before).getAsJsonObject().get("key").getAsString();
        assertTrue(order.get("finishPhotoUrl").getAsString().endsWith("/" + key));
    }
}
