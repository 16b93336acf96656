// Stand-in for Huawei ML Kit card capture (camera + OCR service, served only from Huawei's own repository):
// there is no camera: the card "held up" is the next one supplied with supply() (by a test or a
// developer tool). Without camera permission the answer is onDenied; with no card supplied the
// user is taken to have left the capture (onCanceled). Answers on the main thread.
package com.huawei.hms.mlplugin.card.bcr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MLBcrCapture {
    public interface Callback {
        void onSuccess(MLBcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }

    private static final Queue<MLBcrCaptureResult> SUPPLIED = new ConcurrentLinkedQueue<>();

    /** The next card put in front of the (absent) camera. */
    public static void supply(MLBcrCaptureResult card) {
        SUPPLIED.add(card);
    }

    private final MLBcrCaptureConfig config;

    MLBcrCapture(MLBcrCaptureConfig config) {
        this.config = config;
    }

    public void captureFrame(Context context, Callback callback) {
        boolean granted = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        MLBcrCaptureResult card = granted ? SUPPLIED.poll() : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!granted) {
                callback.onDenied();
            } else if (card == null) {
                callback.onCanceled();
            } else {
                callback.onSuccess(card);
            }
        });
    }
}
