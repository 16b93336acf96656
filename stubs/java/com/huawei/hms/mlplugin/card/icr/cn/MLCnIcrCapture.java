// Stand-in for Huawei ML Kit card capture (camera + OCR service, served only from Huawei's own repository):
// there is no camera and no OCR: the card read is the next one supplied with supply() (by a test
// or a developer tool). capture() without camera permission answers onDenied and with no card
// supplied onCanceled; captureImage() with no card supplied fails (nothing recognised) and hands
// the image back. A supplied card without an image gets the image it was read from. Answers on
// the main thread.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MLCnIcrCapture {
    public interface CallBack {
        void onSuccess(MLCnIcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }

    /** Code of a failed recognition. */
    private static final int NOT_RECOGNISED = -1;
    private static final Queue<MLCnIcrCaptureResult> SUPPLIED = new ConcurrentLinkedQueue<>();

    /** The next ID card put in front of the (absent) camera or found in an image. */
    public static void supply(MLCnIcrCaptureResult card) {
        SUPPLIED.add(card);
    }

    private final MLCnIcrCaptureConfig config;

    MLCnIcrCapture(MLCnIcrCaptureConfig config) {
        this.config = config;
    }

    public void capture(CallBack callBack, Context context) {
        boolean granted = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        MLCnIcrCaptureResult card = granted ? SUPPLIED.poll() : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!granted) {
                callBack.onDenied();
            } else if (card == null) {
                callBack.onCanceled();
            } else {
                callBack.onSuccess(card);
            }
        });
    }

    public void captureImage(Bitmap bitmap, CallBack callBack) {
        MLCnIcrCaptureResult card = SUPPLIED.poll();
        if (card != null && card.cardBitmap == null) {
            card.cardBitmap = bitmap;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (card == null) {
                callBack.onFailure(NOT_RECOGNISED, bitmap);
            } else {
                callBack.onSuccess(card);
            }
        });
    }
}
