package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.PictureOrVideoActivity;
import com.galvino.movingrescue.jobs.orders.LensCamera;
import com.galvino.movingrescue.jobs.orders.OssPhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 221: the capture screen takes a photo, the user confirms it, it is uploaded and handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LensCamera.class)
public class TakePhotoTest {

    @Test
    public void confirmedPhotoIsUploadedAndReturned() throws Exception {
        Screens app = MediaSession.loggedInStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity capture = app.launch(PictureOrVideoActivity.class);
        // The count taken before shooting serves twice: it is the baseline awaitUpload waits past,
        // and it is the index of the new record in ossObjects; with 3 earlier uploads, for
        // example, the photo's record sits at index 3.
        int before = OssPhotos.uploads();
        OssPhotos.shoot(app, "jcv_picture_or_video");

        assertTrue(OssPhotos.awaitUpload(app, before).length > 0);
        // The result code and intent are only read once the screen is finishing, so the checks
        // below see what it set on leaving.
        app.waitFor("the capture screen closing", capture::isFinishing);
        assertEquals(PictureOrVideoActivity.PICTURE_RESULT_CODE, shadowOf(capture).getResultCode());
        String key = Screens.backend().table("ossObjects").get(before).getAsJsonObject().get("key").getAsString();
        // Matching on "/" plus the stored key ties the path handed back to that uploaded object.
        assertTrue(shadowOf(capture).getResultIntent().getStringExtra(PictureOrVideoActivity.PICTURE_PATH).endsWith("/" + key));
    }
}
