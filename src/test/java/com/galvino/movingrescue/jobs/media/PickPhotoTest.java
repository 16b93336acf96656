package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.TuiHuoApplyAct;
import com.galvino.movingrescue.jobs.orders.OssPhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 222: a form's photo chooser takes a photo with the camera; it is uploaded and shown in the form. */
@RunWith(RobolectricTestRunner.class)
public class PickPhotoTest {

    @Test
    public void cameraPhotoIsUploadedAndShown() throws Exception {
        Screens app = MediaSession.loggedInStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity form = app.launch(TuiHuoApplyAct.class);
        app.tap("iv_add");
        int before = OssPhotos.uploads();
        byte[] photo = OssPhotos.takePhoto(app, form, "tv_opencamera", "return-goods.png");
        assertArrayEquals(photo, OssPhotos.awaitUpload(app, before));
        app.waitShown("iv_del");
    }
}
