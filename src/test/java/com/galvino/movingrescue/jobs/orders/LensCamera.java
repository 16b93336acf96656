package com.galvino.movingrescue.jobs.orders;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/** The phone's camera for the capture jobs: a picture it takes is the JPEG the test put in front of it. */
@Implements(Camera.class)
public class LensCamera extends ShadowCamera {

    /** What the lens sees, as the JPEG the camera delivers. */
    public static byte[] scene;

    @RealObject
    private Camera camera;

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        if (jpeg != null) jpeg.onPictureTaken(scene, camera);
    }
}
