// Stand-in for Huawei HMS Scan Kit (camera + native decoder, served only from Huawei's own repository):
// the camera scan view. There is no camera here: the codes "seen" are the ones fed to it with
// onScanned (by a test, or a developer tool), handed to the result callback while the view is
// resumed and continuous scanning is not paused. The torch state is kept and switched; with no
// light sensor the torch button is never asked for.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    public interface OnLightVisibleCallback extends OnLightVisibleCallBack {
    }

    public interface OnResultCallback extends com.huawei.hms.hmsscankit.OnResultCallback {
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity activity) {
            this.context = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            RemoteView view = new RemoteView(context);
            view.boundingBox = boundingBox;
            view.format = format;
            return view;
        }
    }

    private Rect boundingBox;
    private int format;
    private OnLightVisibleCallBack lightCallback;
    private com.huawei.hms.hmsscankit.OnResultCallback resultCallback;
    private boolean resumed;
    private boolean paused;
    private boolean lightOn;

    public RemoteView(Context context) {
        super(context);
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightCallback = callback;
    }

    public void setOnResultCallback(com.huawei.hms.hmsscankit.OnResultCallback callback) {
        resultCallback = callback;
    }

    /** Codes in front of the camera: delivered when the view is scanning. */
    public boolean onScanned(HmsScan... codes) {
        if (!resumed || paused || resultCallback == null || codes == null || codes.length == 0) {
            return false;
        }
        resultCallback.onResult(codes);
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {
        paused = false;
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        lightOn = false;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
    }
}
