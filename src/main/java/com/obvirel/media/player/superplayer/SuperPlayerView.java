package com.obvirel.media.player.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The live room's player: plays a stream url with android.media.MediaPlayer on a SurfaceView,
 * with a title, a status line (loading, failed, not started, finished), play/pause and a
 * window/full-screen switch. getPlayMode() tells which mode it is in; the callback hears mode
 * changes and the back button.
 */
public class SuperPlayerView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "SuperPlayerView";

    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;

    public interface OnSuperPlayerViewCallback {
        void onPlayModeChanged(int playMode);

        void onClickBack();
    }

    private SurfaceView mSurfaceView;
    private TextView mTitleView;
    private TextView mStatusView;
    private TextView mPlayButton;
    private TextView mModeButton;
    private ProgressBar mLoading;
    private MediaPlayer mMediaPlayer;
    private boolean mSurfaceReady;
    private boolean mPrepared;
    private boolean mPausedByUser;
    private String mUrl;
    private int mPlayMode = PLAYMODE_WINDOW;
    private OnSuperPlayerViewCallback mCallback;

    public SuperPlayerView(Context context) {
        super(context);
        init();
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
        mSurfaceView = new SurfaceView(getContext());
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout top = new LinearLayout(getContext());
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x55000000);
        TextView back = label("‹", 26);
        back.setPadding(dp(12), 0, dp(12), 0);
        back.setOnClickListener(v -> {
            if (mPlayMode == PLAYMODE_FULLSCREEN) {
                requestPlayMode(PLAYMODE_WINDOW);
            } else if (mCallback != null) {
                mCallback.onClickBack();
            }
        });
        top.addView(back, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(44)));
        mTitleView = label("", 15);
        mTitleView.setSingleLine(true);
        top.addView(mTitleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44), Gravity.TOP));

        mStatusView = label("", 14);
        mStatusView.setVisibility(GONE);
        addView(mStatusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mLoading = new ProgressBar(getContext());
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(dp(40), dp(40), Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(getContext());
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x55000000);
        mPlayButton = label("❚❚", 18);
        mPlayButton.setPadding(dp(12), 0, dp(12), 0);
        mPlayButton.setOnClickListener(v -> togglePlay());
        bottom.addView(mPlayButton);
        bottom.addView(new TextView(getContext()), new LinearLayout.LayoutParams(0, 1, 1));
        mModeButton = label("⛶", 18);
        mModeButton.setPadding(dp(12), 0, dp(12), 0);
        mModeButton.setOnClickListener(v -> requestPlayMode(mPlayMode == PLAYMODE_WINDOW ? PLAYMODE_FULLSCREEN : PLAYMODE_WINDOW));
        bottom.addView(mModeButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.BOTTOM));
    }

    private TextView label(String text, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mCallback = callback;
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    /**
     * Switches between the window and full screen; the callback does the screen's part (layout,
     * orientation).
     */
    public void requestPlayMode(int playMode) {
        if (playMode == mPlayMode) {
            return;
        }
        mPlayMode = playMode;
        mModeButton.setText(playMode == PLAYMODE_FULLSCREEN ? "⤡" : "⛶");
        if (mCallback != null) {
            mCallback.onPlayModeChanged(playMode);
        }
    }

    /**
     * Plays url (a live stream or a recording) under the given title.
     */
    public void playWithUrl(String url, String title) {
        mTitleView.setText(title);
        release();
        mUrl = url;
        mPausedByUser = false;
        if (url == null || url.isEmpty()) {
            showStatus("暂无直播画面");
            return;
        }
        showStatus(null);
        mLoading.setVisibility(VISIBLE);
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(url);
            if (mSurfaceReady) {
                mMediaPlayer.setDisplay(mSurfaceView.getHolder());
            }
            mMediaPlayer.setOnPreparedListener(mp -> {
                mPrepared = true;
                mLoading.setVisibility(GONE);
                if (!mPausedByUser) {
                    mp.start();
                }
                updatePlayButton();
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                mPrepared = false;
                updatePlayButton();
                showStatus("直播已结束");
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.w(TAG, "play error " + what + "/" + extra);
                mPrepared = false;
                mLoading.setVisibility(GONE);
                showStatus("播放失败，点击重试");
                return true;
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "setDataSource failed", e);
            mLoading.setVisibility(GONE);
            showStatus("播放失败，点击重试");
        }
        updatePlayButton();
    }

    /**
     * Shows a status line over the picture (null hides it); a failure line retries on tap.
     */
    public void showStatus(String status) {
        if (status == null) {
            mStatusView.setVisibility(GONE);
            mStatusView.setOnClickListener(null);
            return;
        }
        mStatusView.setText(status);
        mStatusView.setVisibility(VISIBLE);
        mStatusView.setOnClickListener(status.startsWith("播放失败") ? v -> playWithUrl(mUrl, mTitleView.getText().toString()) : null);
    }

    private void togglePlay() {
        if (mMediaPlayer == null || !mPrepared) {
            if (mUrl != null) {
                playWithUrl(mUrl, mTitleView.getText().toString());
            }
            return;
        }
        if (mMediaPlayer.isPlaying()) {
            mPausedByUser = true;
            mMediaPlayer.pause();
        } else {
            mPausedByUser = false;
            mMediaPlayer.start();
        }
        updatePlayButton();
    }

    private void updatePlayButton() {
        boolean playing = mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
        mPlayButton.setText(playing ? "❚❚" : "▶");
    }

    public void onPause() {
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            updatePlayButton();
        }
    }

    public void onResume() {
        if (mMediaPlayer != null && mPrepared && !mPausedByUser && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            updatePlayButton();
        }
    }

    /**
     * Stops playing and frees the media player.
     */
    public void release() {
        mPrepared = false;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mLoading.setVisibility(GONE);
        updatePlayButton();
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

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
