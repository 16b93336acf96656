package com.obvirel.media.camera.listener;

import android.graphics.Bitmap;

/**
 * Hears a confirmed result: a photo, or a video file with its first frame.
 */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
