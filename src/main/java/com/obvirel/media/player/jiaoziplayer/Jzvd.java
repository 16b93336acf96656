package com.obvirel.media.player.jiaoziplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A video player view over android.media.MediaPlayer and a SurfaceView. Only one plays at a time
 * (CURRENT_JZVD); it can be shown full screen over an activity's content, where the back key
 * closes it.
 */
public class Jzvd extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "Jzvd";

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_AUTO_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    /**
     * The player that is playing or was started last; null when none.
     */
    protected static Jzvd CURRENT_JZVD;

    protected SurfaceView mSurfaceView;
    protected MediaPlayer mMediaPlayer;
    protected String mUrl;
    protected String mTitle;
    protected int mState = STATE_IDLE;
    protected boolean mFullscreen;
    private boolean mSurfaceReady;

    public Jzvd(Context context) {
        super(context);
        initPlayerView();
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayerView();
    }

    private void initPlayerView() {
        setBackgroundColor(Color.BLACK);
        mSurfaceView = new SurfaceView(getContext());
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    public void setUp(String url, String title) {
        mUrl = url;
        mTitle = title;
        releasePlayer();
        mState = STATE_IDLE;
        onStateChanged();
    }

    /**
     * Stops any other player and starts preparing this one's url; it plays once prepared.
     */
    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            CURRENT_JZVD.release();
        }
        CURRENT_JZVD = this;
        releasePlayer();
        if (mUrl == null || mUrl.isEmpty()) {
            mState = STATE_ERROR;
            onStateChanged();
            return;
        }
        mMediaPlayer = new MediaPlayer();
        mState = STATE_PREPARING;
        onStateChanged();
        try {
            mMediaPlayer.setDataSource(mUrl);
            if (mSurfaceReady) {
                mMediaPlayer.setDisplay(mSurfaceView.getHolder());
            }
            mMediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                mState = STATE_PLAYING;
                onStateChanged();
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                mState = STATE_AUTO_COMPLETE;
                onStateChanged();
                onAutoCompletion();
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.w(TAG, "play error " + what + "/" + extra);
                mState = STATE_ERROR;
                onStateChanged();
                return true;
            });
            mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> fitVideo(width, height));
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "setDataSource failed", e);
            mState = STATE_ERROR;
            onStateChanged();
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mState == STATE_PLAYING) {
            mMediaPlayer.pause();
            mState = STATE_PAUSE;
            onStateChanged();
        }
    }

    public void resume() {
        if (mMediaPlayer != null && mState == STATE_PAUSE) {
            mMediaPlayer.start();
            mState = STATE_PLAYING;
            onStateChanged();
        }
    }

    /**
     * Keeps the video's aspect ratio inside this view.
     */
    private void fitVideo(int videoWidth, int videoHeight) {
        if (videoWidth <= 0 || videoHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) videoWidth, getHeight() / (float) videoHeight);
        LayoutParams params = (LayoutParams) mSurfaceView.getLayoutParams();
        params.width = (int) (videoWidth * scale);
        params.height = (int) (videoHeight * scale);
        mSurfaceView.setLayoutParams(params);
    }

    /**
     * Called when the video has played to its end.
     */
    protected void onAutoCompletion() {
        onCompletion();
    }

    /**
     * Ends playback: frees the media player and returns to the idle state.
     */
    public void onCompletion() {
        releasePlayer();
        mState = STATE_IDLE;
        onStateChanged();
    }

    /**
     * Stops this player and frees its media player.
     */
    public void release() {
        releasePlayer();
        if (CURRENT_JZVD == this) {
            CURRENT_JZVD = null;
        }
        mState = STATE_IDLE;
        onStateChanged();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Hook for subclasses showing controls.
     */
    protected void onStateChanged() {
    }

    /**
     * Takes the player off the screen if it was shown full screen.
     */
    public void clearFloatScreen() {
        if (getParent() instanceof ViewGroup && mFullscreen) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mFullscreen = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    protected static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows the player over the whole content of the activity and plays url at once.
     */
    public static void startCustomerFullscreen(Context context, Jzvd jzvd, String url, String title) {
        startCustomerFullscreen(context, jzvd, url, title, true);
    }

    /**
     * Shows the player over the whole content of the activity; plays url at once when autoPlay.
     */
    public static void startCustomerFullscreen(Context context, Jzvd jzvd, String url, String title, boolean autoPlay) {
        Activity activity = findActivity(context);
        if (activity == null || jzvd == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (jzvd.getParent() instanceof ViewGroup) {
            ((ViewGroup) jzvd.getParent()).removeView(jzvd);
        }
        content.addView(jzvd, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        jzvd.mFullscreen = true;
        jzvd.setUp(url, title);
        if (CURRENT_JZVD != null && CURRENT_JZVD != jzvd) {
            CURRENT_JZVD.release();
        }
        CURRENT_JZVD = jzvd;
        if (autoPlay) {
            jzvd.startVideo();
        }
    }

    /**
     * Closes a full-screen player, if one is showing.
     *
     * @return true when the back press was used for that
     */
    public static boolean backPress() {
        Jzvd current = CURRENT_JZVD;
        if (current != null && current.mFullscreen) {
            current.release();
            current.clearFloatScreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.release();
        }
    }
}
