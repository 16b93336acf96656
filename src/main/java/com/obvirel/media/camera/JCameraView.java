/*
 * Drives one camera through preview, photo, video and review. onResume and surfaceCreated each try
 * to open the camera, and preview starts only once the view is resumed and its surface exists,
 * whichever comes last. Shutter touches pass through onShutterDown and onShutterUp, which choose
 * between takePicture and a timed startRecord/stopRecord pair according to mFeatures. Both paths
 * end in showResult, which swaps the live controls for cancel and confirm. resetToPreview undoes
 * that and restarts preview, and confirm first hands the stored photo or video path to the
 * listener.
 */
package com.obvirel.media.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.media.camera.listener.ClickListener;
import com.obvirel.media.camera.listener.ErrorListener;
import com.obvirel.media.camera.listener.JCameraListener;
import com.obvirel.media.camera.util.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * A full-screen capture view over android.hardware.Camera: a live preview, a round shutter button
 * (tap for a photo, hold for a video of up to 10 s, as the features allow), a tip above it, and a
 * close (left) and an optional right button. After a shot the result is shown with cancel and
 * confirm; confirm hands it to the JCameraListener.
 */
@SuppressWarnings("deprecation")
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {
    /**
     * Values for setFeatures; onShutterDown and onShutterUp compare mFeatures against these to
     * decide whether a press can photograph, record or both.
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    /**
     * A recording stops by itself after MAX_RECORD_MS. In BUTTON_STATE_BOTH a press must last
     * LONG_PRESS_MS before recording starts, so a shorter tap becomes a photo.
     */
    private static final long MAX_RECORD_MS = 10000;
    private static final long LONG_PRESS_MS = 500;

    /**
     * Runs the long-press and record-limit runnables on the main looper, so they touch views on
     * the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SurfaceView mSurfaceView;
    private ImageView mResultImage;
    private TextView mTipView;
    private ShutterButton mShutter;
    private TextView mLeftButton;
    private TextView mRightButton;
    private TextView mCancelButton;
    private TextView mConfirmButton;

    /**
     * Default of 1600000 bits per second, read by setVideoEncodingBitRate when a recording starts,
     * so a change affects only later recordings.
     */
    private int mFeatures = BUTTON_STATE_BOTH;
    private int mMediaQuality = 1600000;
    private String mSaveVideoPath;
    private ErrorListener mErrorListener;
    private JCameraListener mJCameraListener;
    private ClickListener mLeftClickListener;
    private ClickListener mRightClickListener;

    /**
     * Non-null from a successful Camera.open until releaseCamera; null after onPause or
     * surfaceDestroyed until the next open.
     */
    private Camera mCamera;
    /**
     * Preview needs both flags: mSurfaceReady follows the SurfaceHolder callbacks and mResumed
     * follows the host's onResume/onPause.
     */
    private boolean mSurfaceReady;
    private boolean mResumed;
    /**
     * Non-null only while recording; startRecord returns early when it is set, so a second long
     * press cannot start another recorder.
     */
    private MediaRecorder mRecorder;
    private String mVideoPath;
    /**
     * Wall-clock start of the recording, used by stopRecord to discard clips shorter than one
     * second.
     */
    private long mRecordStart;
    private Bitmap mPhoto;
    private Bitmap mFirstFrame;
    /**
     * mPressed stops onShutterUp from handling a second release. mLongPressStarted records that
     * mLongPress ran, so the release stops recording instead of taking a photo.
     */
    private boolean mPressed;
    private boolean mLongPressStarted;

    /**
     * The flag is set before startRecord, so any release after this point goes to stopRecord; if
     * startRecord returned early, stopRecord finds no recorder and returns.
     */
    private final Runnable mLongPress = () -> {
        mLongPressStarted = true;
        startRecord();
    };
    /**
     * Fires MAX_RECORD_MS after recording starts; stopRecord removes it, so a manual stop leaves
     * no pending call.
     */
    private final Runnable mRecordLimit = this::stopRecord;

    public JCameraView(Context context) {
        super(context);
        init();
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Children are added bottom to top: the result image covers the live preview, and the tip,
     * shutter and buttons draw above both.
     */
    private void init() {
        setBackgroundColor(Color.BLACK);
        mSurfaceView = new SurfaceView(getContext());
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mResultImage = new ImageView(getContext());
        mResultImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mResultImage.setBackgroundColor(Color.BLACK);
        mResultImage.setVisibility(GONE);
        addView(mResultImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTipView = new TextView(getContext());
        mTipView.setTextColor(Color.WHITE);
        mTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = dp(140);
        addView(mTipView, tipParams);

        mShutter = new ShutterButton(getContext());
        LayoutParams shutterParams = new LayoutParams(dp(76), dp(76), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        shutterParams.bottomMargin = dp(48);
        addView(mShutter, shutterParams);

        // The close and right buttons share corners with cancel and confirm; showResult and
        // resetToPreview keep only one pair visible at a time.
        mLeftButton = sideButton("×", Gravity.BOTTOM | Gravity.START);
        mLeftButton.setOnClickListener(v -> {
            if (mLeftClickListener != null) {
                mLeftClickListener.onClick();
            }
        });
        mRightButton = sideButton("…", Gravity.BOTTOM | Gravity.END);
        mRightButton.setVisibility(GONE);
        mRightButton.setOnClickListener(v -> {
            if (mRightClickListener != null) {
                mRightClickListener.onClick();
            }
        });
        mCancelButton = sideButton("↺", Gravity.BOTTOM | Gravity.START);
        mCancelButton.setVisibility(GONE);
        mCancelButton.setOnClickListener(v -> resetToPreview());
        mConfirmButton = sideButton("✓", Gravity.BOTTOM | Gravity.END);
        mConfirmButton.setVisibility(GONE);
        mConfirmButton.setOnClickListener(v -> confirm());
    }

    /**
     * Adds the button to this view itself. Both side margins are set, and with START or END
     * gravity only the margin on that side moves it.
     */
    private TextView sideButton(String text, int gravity) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        button.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(dp(64), dp(64), gravity);
        params.bottomMargin = dp(54);
        params.leftMargin = dp(40);
        params.rightMargin = dp(40);
        addView(button, params);
        return button;
    }

    // ------------------------------------------------------------ settings

    public void setSaveVideoPath(String path) {
        mSaveVideoPath = path;
        // The folder is created here, and startRecord calls mkdirs on it again before each
        // recording.
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /**
     * Video bit rate in bits per second.
     */
    public void setMediaQuality(int quality) {
        mMediaQuality = quality;
    }

    public void setTip(String tip) {
        mTipView.setText(tip);
    }

    /**
     * BUTTON_STATE_ONLY_CAPTURE, BUTTON_STATE_ONLY_RECORDER or BUTTON_STATE_BOTH.
     */
    public void setFeatures(int features) {
        mFeatures = features;
    }

    public void setErrorLisenter(ErrorListener listener) {
        mErrorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        mJCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        mLeftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        mRightClickListener = listener;
        // The right button stays hidden while a result is on screen, even when a listener is set;
        // resetToPreview shows it again only if the listener is non-null.
        mRightButton.setVisibility(listener != null && mResultImage.getVisibility() != VISIBLE ? VISIBLE : GONE);
    }

    // ------------------------------------------------------------ life cycle

    public void onResume() {
        mResumed = true;
        openCamera();
    }

    public void onPause() {
        mResumed = false;
        // A running recording is stopped first, so the recorder lets go of the camera and relocks
        // it before releaseCamera frees it.
        if (mRecorder != null) {
            stopRecord();
        }
        releaseCamera();
    }

    private void openCamera() {
        // Opens the camera only once; when one is already held, as on a later call from
        // surfaceCreated, this only retries startPreview.
        if (mCamera == null) {
            try {
                // Camera.open takes the first back-facing camera and returns null when there is
                // none; both that null and an exception end in onError.
                mCamera = Camera.open();
            } catch (RuntimeException e) {
                LogUtil.e("JCameraView", e);
                mCamera = null;
            }
            if (mCamera == null) {
                if (mErrorListener != null) {
                    mErrorListener.onError();
                }
                return;
            }
            // Turns the preview 90 degrees for portrait; photos and recordings apply the same 90
            // degrees separately.
            mCamera.setDisplayOrientation(90);
        }
        startPreview();
    }

    private void startPreview() {
        // Returns quietly until both the camera and the surface exist, so only the later of
        // onResume and surfaceCreated gets past this check.
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogUtil.e("JCameraView", e);
            if (mErrorListener != null) {
                mErrorListener.onError();
            }
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // preview was not running
            }
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // If the surface appears after onResume, this call starts the preview; before onResume
        // only the flag is set.
        mSurfaceReady = true;
        if (mResumed) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Losing the surface releases the camera; a new surfaceCreated while resumed opens it
        // again.
        mSurfaceReady = false;
        releaseCamera();
    }

    // ------------------------------------------------------------ shutter

    private void onShutterDown() {
        mPressed = true;
        mLongPressStarted = false;
        // ONLY_RECORDER posts with zero delay, so recording starts at once; BOTH waits
        // LONG_PRESS_MS; ONLY_CAPTURE posts nothing, and the release takes the photo.
        if (mFeatures != BUTTON_STATE_ONLY_CAPTURE) {
            mHandler.postDelayed(mLongPress, mFeatures == BUTTON_STATE_ONLY_RECORDER ? 0 : LONG_PRESS_MS);
        }
    }

    private void onShutterUp() {
        if (!mPressed) {
            return;
        }
        mPressed = false;
        // Cancelling the pending long press turns a short press into a photo. Example in BOTH: a
        // release at 300 ms removes mLongPress before it runs, mLongPressStarted stays false and
        // takePicture runs; a release at 800 ms finds recording started and calls stopRecord.
        mHandler.removeCallbacks(mLongPress);
        if (mLongPressStarted) {
            stopRecord();
        } else if (mFeatures != BUTTON_STATE_ONLY_RECORDER) {
            takePicture();
        }
    }

    private void takePicture() {
        if (mCamera == null) {
            return;
        }
        try {
            // Only the JPEG callback is given. The decoded bitmap is rotated 90 degrees to match
            // the portrait preview, and a failed decode still reaches showResult as null.
            mCamera.takePicture(null, null, (data, camera) -> {
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                showResult(bitmap, null);
            });
        } catch (RuntimeException e) {
            LogUtil.e("JCameraView", e);
            if (mErrorListener != null) {
                mErrorListener.onError();
            }
        }
    }

    private void startRecord() {
        if (mCamera == null || mRecorder != null) {
            return;
        }
        // Without setSaveVideoPath, clips go to a video folder in the app's external cache; each
        // file name carries the current time in ms.
        String folder = mSaveVideoPath != null ? mSaveVideoPath : getContext().getExternalCacheDir() + File.separator + "video";
        new File(folder).mkdirs();
        mVideoPath = folder + File.separator + "video_" + System.currentTimeMillis() + ".mp4";
        mRecorder = new MediaRecorder();
        try {
            // MediaRecorder can use the camera only after unlock, and its setters follow the order
            // it requires: sources, output format, encoders, output file, then prepare and start.
            mCamera.unlock();
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setVideoEncodingBitRate(mMediaQuality);
            // Matches the 90-degree display rotation so players show the clip upright.
            mRecorder.setOrientationHint(90);
            mRecorder.setPreviewDisplay(mSurfaceView.getHolder().getSurface());
            mRecorder.setOutputFile(mVideoPath);
            mRecorder.prepare();
            mRecorder.start();
            // The start time, the red shutter and the MAX_RECORD_MS timer are set only after start
            // succeeds.
            mRecordStart = System.currentTimeMillis();
            mShutter.setRecording(true);
            mHandler.postDelayed(mRecordLimit, MAX_RECORD_MS);
        } catch (IOException | RuntimeException e) {
            LogUtil.e("JCameraView", e);
            // Any failure in the setup frees the recorder, relocks the camera and is reported
            // through AudioPermissionError.
            releaseRecorder();
            if (mErrorListener != null) {
                mErrorListener.AudioPermissionError();
            }
        }
    }

    private void stopRecord() {
        // Removing the limit first covers both callers: after a manual stop the timer cannot fire
        // later, and a second call, such as a release after the limit fired, returns at the null
        // check.
        mHandler.removeCallbacks(mRecordLimit);
        if (mRecorder == null) {
            return;
        }
        boolean ok = true;
        try {
            // MediaRecorder.stop throws when no valid data was recorded, for example right after
            // start; that counts as a failed clip.
            mRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        releaseRecorder();
        mShutter.setRecording(false);
        // Clips that failed or lasted under 1000 ms are deleted, and preview resumes with a fixed
        // tip that replaces the one from setTip. Example: in BOTH, holding for 1400 ms starts
        // recording at 500 ms, so only 900 ms is recorded and the clip is discarded.
        if (!ok || System.currentTimeMillis() - mRecordStart < 1000) {
            new File(mVideoPath).delete();
            mTipView.setText("录制时间过短");
            startPreview();
            return;
        }
        Bitmap firstFrame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mVideoPath);
            // The frame at time 0 becomes the review image and the firstFrame passed to
            // recordSuccess; if it cannot be read, null is shown and passed on.
            firstFrame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            LogUtil.e("JCameraView", e);
        } finally {
            try {
                // release can throw, and that must not skip the showResult call after it.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing left to free
            }
        }
        showResult(firstFrame, mVideoPath);
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            // reset and then release free the recorder; lock then gives the camera back to this
            // process for preview and photos after MediaRecorder used it.
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            try {
                mCamera.lock();
            } catch (RuntimeException ignored) {
                // camera already locked
            }
        }
    }

    /**
     * A null videoPath means a photo: the bitmap goes to mPhoto, otherwise to mFirstFrame. confirm
     * later picks the listener method by whether mVideoPath is set.
     */
    private void showResult(Bitmap picture, String videoPath) {
        if (videoPath == null) {
            mPhoto = picture;
            mFirstFrame = null;
        } else {
            mPhoto = null;
            mFirstFrame = picture;
        }
        mVideoPath = videoPath;
        mResultImage.setImageBitmap(picture);
        mResultImage.setVisibility(VISIBLE);
        mShutter.setVisibility(GONE);
        mTipView.setVisibility(GONE);
        mLeftButton.setVisibility(GONE);
        mRightButton.setVisibility(GONE);
        mCancelButton.setVisibility(VISIBLE);
        mConfirmButton.setVisibility(VISIBLE);
    }

    private void resetToPreview() {
        // Cancel deletes the clip that was never confirmed before the state is cleared.
        if (mVideoPath != null) {
            new File(mVideoPath).delete();
        }
        mVideoPath = null;
        mPhoto = null;
        mFirstFrame = null;
        mResultImage.setImageBitmap(null);
        mResultImage.setVisibility(GONE);
        mShutter.setVisibility(VISIBLE);
        mTipView.setVisibility(VISIBLE);
        mLeftButton.setVisibility(VISIBLE);
        mRightButton.setVisibility(mRightClickListener != null ? VISIBLE : GONE);
        mCancelButton.setVisibility(GONE);
        mConfirmButton.setVisibility(GONE);
        // Preview has to be restarted because the camera stops its preview after takePicture.
        startPreview();
    }

    private void confirm() {
        if (mJCameraListener != null) {
            if (mVideoPath != null) {
                mJCameraListener.recordSuccess(mVideoPath, mFirstFrame);
            } else {
                mJCameraListener.captureSuccess(mPhoto);
            }
        }
        // Cleared so that resetToPreview does not delete the file just handed to recordSuccess.
        mVideoPath = null;
        resetToPreview();
    }

    /**
     * Converts dp to pixels, rounding to the nearest: dp(76) at density 2.625 gives 199.5 + 0.5,
     * which is 200 px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The round shutter: white ring and disc, turning red while recording.
     */
    private class ShutterButton extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean mRecording;

        ShutterButton(Context context) {
            super(context);
        }

        void setRecording(boolean recording) {
            mRecording = recording;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Draws a translucent disc of radius r, then an inner disc at 0.75 r in white, or at
            // 0.5 r in red while recording. In the 76 dp button r is 38 dp, so the inner disc is
            // 28.5 dp when idle and 19 dp while recording.
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float r = Math.min(cx, cy);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x88FFFFFF);
            canvas.drawCircle(cx, cy, r, mPaint);
            mPaint.setColor(mRecording ? Color.RED : Color.WHITE);
            canvas.drawCircle(cx, cy, r * (mRecording ? 0.5f : 0.75f), mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returns true for every action so the view keeps getting the gesture after
            // ACTION_DOWN. CANCEL ends the press like UP, but without performClick.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    onShutterDown();
                    return true;
                case MotionEvent.ACTION_UP:
                    performClick();
                    onShutterUp();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    onShutterUp();
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
