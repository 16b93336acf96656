package com.obvirel.tuikit.component.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.ViewGroup;

import com.obvirel.media.camera.JCameraView;
import com.obvirel.media.camera.listener.ErrorListener;
import com.obvirel.media.camera.listener.JCameraListener;
import com.obvirel.media.camera.util.FileUtil;
import com.obvirel.tuikit.base.IUIKitCallBack;
import com.obvirel.tuikit.utils.TUIKitConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The kit's camera screen. Extras: camera_type (257 photo, 258 video, 259 both), watermark (stamp
 * the time and the "location" extra on a photo), isOnlyTakePicture. A photo is saved and its path
 * handed to mCallBack (and returned as "path"); a video gives mCallBack a map with type "video",
 * videoPath, imagePath (its first frame) and duration (ms).
 */
public class CameraActivity extends Activity {
    public static IUIKitCallBack mCallBack;

    private JCameraView mCameraView;
    private boolean mWatermark;
    private String mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("camera_type", JCameraView.BUTTON_STATE_BOTH);
        mWatermark = getIntent().getBooleanExtra("watermark", false);
        mLocation = getIntent().getStringExtra("location");

        mCameraView = new JCameraView(this);
        setContentView(mCameraView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCameraView.setSaveVideoPath(TUIKitConstants.MEDIA_DIR);
        mCameraView.setFeatures(type);
        mCameraView.setMediaQuality(1600000);
        mCameraView.setTip(type == JCameraView.BUTTON_STATE_ONLY_CAPTURE ? "轻触拍照"
                : type == JCameraView.BUTTON_STATE_ONLY_RECORDER ? "长按摄像" : "轻触拍照，长按摄像");
        mCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                if (mCallBack != null) {
                    mCallBack.onError("CameraActivity", -1, "camera error");
                }
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                if (mCallBack != null) {
                    mCallBack.onError("CameraActivity", -2, "audio permission denied");
                }
            }
        });
        mCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                Bitmap picture = mWatermark ? stamp(bitmap) : bitmap;
                String path = FileUtil.saveBitmap("obvirel", picture);
                if (mCallBack != null) {
                    mCallBack.onSuccess(path);
                }
                Intent data = new Intent();
                data.putExtra("path", path);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                String imagePath = FileUtil.saveBitmap("obvirel", firstFrame);
                Map<String, Object> result = new HashMap<>();
                result.put("type", "video");
                result.put("videoPath", url);
                result.put("imagePath", imagePath);
                result.put("duration", videoDuration(url));
                if (mCallBack != null) {
                    mCallBack.onSuccess(result);
                }
                Intent data = new Intent();
                data.putExtra("path", url);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        mCameraView.setLeftClickListener(() -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    /**
     * Reads the length of the recorded video in ms, or 0 when it cannot be read.
     */
    private long videoDuration(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Writes the time and the place in the lower left corner of a copy of the photo.
     */
    private Bitmap stamp(Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        paint.setTextSize(Math.max(24, copy.getWidth() / 30f));
        float x = paint.getTextSize();
        float y = copy.getHeight() - paint.getTextSize();
        canvas.drawText(mLocation == null ? "--" : mLocation, x, y, paint);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        canvas.drawText(time, x, y - paint.getTextSize() * 1.4f, paint);
        return copy;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCallBack = null;
    }
}
