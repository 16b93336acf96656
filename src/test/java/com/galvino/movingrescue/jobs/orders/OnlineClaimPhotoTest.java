package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.LaunchClaimSheet2Act;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 136: on the online claim form the store photographs the tyre crown; the photo is uploaded and shows in the slot.
 * Native graphics, as the run command has: the slot's rounded copy of the picture is drawn for real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineClaimPhotoTest {

    @Test
    public void crownPhotoIsUploadedIntoTheClaim() throws Exception {
        Screens app = openClaim();
        Activity claim = app.await("LaunchClaimSheet2Act");

        app.tap("iv_taiguan");
        int before = OssPhotos.uploads();
        byte[] photo = OssPhotos.takePhoto(app, claim, "tv_opencamera", "tyre-crown.png");
        assertArrayEquals(photo, OssPhotos.awaitUpload(app, before));
        app.waitShown("iv_taiguan_del");
        // The slot shows the picture as served back at the address the claim keeps.
        android.widget.ImageView tile = (android.widget.ImageView) app.find("iv_taiguan");
        app.waitFor("the uploaded picture in its slot", () -> tile.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && android.graphics.Color.red(((android.graphics.drawable.BitmapDrawable) tile.getDrawable()).getBitmap().getPixel(tile.getWidth() / 2, tile.getHeight() / 2)) > 240 ? true : null);
    }

    /** A rotation while the photo chooser shows keeps the claim form, and the chooser opens again. */
    @Test
    public void aRotationOnThePhotoChooserKeepsTheClaim() {
        Screens app = openClaim();
        app.tap("iv_taiguan");
        app.waitShown("tv_opencamera");
        app.top().recreate();
        app.idle();
        app.await("LaunchClaimSheet2Act");
        app.tap("iv_taiguan");
        app.waitShown("tv_opencamera");
    }

    /** Logs the store in, grants the camera and opens the online claim form for a tyre. */
    private static Screens openClaim() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CheckQualityAssuranceVO tyre = new CheckQualityAssuranceVO();
        tyre.setSn("Z2026110001");
        tyre.setSkuTitle("示例 205/55R16 91V 舒适型");
        tyre.setThreeguaranteesMode("ONLINE");
        app.top().startActivity(new Intent(app.top(), LaunchClaimSheet2Act.class).putExtra("extraobj", tyre));
        app.await("LaunchClaimSheet2Act");
        return app;
    }
}
