/*
 * Adds on-screen controls to the base player by overriding its onStateChanged hook. Each state
 * change sets which of the thumbnail, spinner and start button show, and which symbol the start
 * button carries. While playing or paused, a main-looper task polls the media player every 300 ms
 * to move the seek bar and time labels, and dragging the bar seeks in ms. The start button, back
 * button and startFullscreen lead into the base class's startVideo, pause, resume, backPress and
 * startCustomerFullscreen.
 */
package com.obvirel.media.player.jiaoziplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * The standard player: the video with a thumbnail before it starts, a top bar (back, title), a
 * centre play/pause button, a loading spinner and a bottom bar with the position, a seek bar and
 * the duration.
 */
public class JzvdStd extends Jzvd {
    private static final String TAG = "JzvdStd";

    protected ImageView mThumbImageView;
    protected TextView mTitleView;
    protected TextView mBackButton;
    protected TextView mStartButton;
    protected ProgressBar mLoading;
    protected SeekBar mSeekBar;
    protected TextView mCurrentTime;
    protected TextView mTotalTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 300 ms only while playing or paused; onStateChanged removes it before
     * deciding again, so at most one loop stays queued.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mState == STATE_PLAYING || mState == STATE_PAUSE) {
                mHandler.postDelayed(this, 300);
            }
        }
    };

    public JzvdStd(Context context) {
        super(context);
        initControls();
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControls();
    }

    /**
     * Added in the order thumbnail, top bar, start button, spinner, bottom bar, so the bars and
     * button draw over the thumbnail and the base class's video surface.
     */
    private void initControls() {
        mThumbImageView = new ImageView(getContext());
        mThumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mThumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(getContext());
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        mBackButton = label("‹", 26);
        mBackButton.setPadding(dp(12), 0, dp(12), 0);
        // Back acts only when the current player is full screen; otherwise backPress returns false
        // and nothing changes.
        mBackButton.setOnClickListener(v -> backPress());
        top.addView(mBackButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));
        mTitleView = label("", 16);
        top.addView(mTitleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));

        mStartButton = label("▶", 36);
        mStartButton.setGravity(Gravity.CENTER);
        // One button serves every state: playing pauses and paused resumes. Preparing is ignored,
        // so a second tap cannot restart preparation, and idle, completed or error start again
        // from mUrl.
        mStartButton.setOnClickListener(v -> {
            if (mState == STATE_PLAYING) {
                pause();
            } else if (mState == STATE_PAUSE) {
                resume();
            } else if (mState != STATE_PREPARING) {
                startVideo();
            }
        });
        addView(mStartButton, new LayoutParams(dp(72), dp(72), Gravity.CENTER));

        mLoading = new ProgressBar(getContext());
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(getContext());
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        bottom.setPadding(dp(8), 0, dp(8), 0);
        mCurrentTime = label("00:00", 12);
        bottom.addView(mCurrentTime);
        mSeekBar = new SeekBar(getContext());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek, and only with a live player; progress is in ms because
                // updateProgress sets the max to the duration.
                if (fromUser && mMediaPlayer != null && (mState == STATE_PLAYING || mState == STATE_PAUSE)) {
                    try {
                        mMediaPlayer.seekTo(progress);
                    } catch (IllegalStateException e) {
                        Log.w(TAG, "seek failed", e);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        bottom.addView(mSeekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTotalTime = label("00:00", 12);
        bottom.addView(mTotalTime);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.BOTTOM));
        // Applies the look for the current state now that all the controls exist.
        onStateChanged();
    }

    private TextView label(String text, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    @Override
    public void setUp(String url, String title) {
        super.setUp(url, title);
        // Skips the title while the controls are not yet built.
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    @Override
    protected void onStateChanged() {
        // Returns until initControls has built the controls; the rest of the method relies on all
        // of them.
        if (mStartButton == null) {
            return;
        }
        // Removed first so that a state change never leaves an extra polling loop behind.
        mHandler.removeCallbacks(mProgressTask);
        mLoading.setVisibility(mState == STATE_PREPARING ? VISIBLE : GONE);
        mStartButton.setVisibility(mState == STATE_PREPARING ? GONE : VISIBLE);
        mStartButton.setText(mState == STATE_PLAYING ? "❚❚" : mState == STATE_ERROR ? "↻" : "▶");
        // The thumbnail covers the video until playback starts and again after it ends. The start
        // button shows a pause symbol while playing, a retry arrow after an error and a play
        // triangle otherwise.
        mThumbImageView.setVisibility(mState == STATE_IDLE || mState == STATE_PREPARING || mState == STATE_AUTO_COMPLETE ? VISIBLE : GONE);
        if (mState == STATE_PLAYING || mState == STATE_PAUSE) {
            mHandler.post(mProgressTask);
        } else if (mState == STATE_IDLE) {
            // Idle resets the bar and the current time to zero; the total time keeps its last
            // value.
            mSeekBar.setProgress(0);
            mCurrentTime.setText(format(0));
        }
    }

    private void updateProgress() {
        if (mMediaPlayer == null) {
            return;
        }
        try {
            int duration = mMediaPlayer.getDuration();
            int position = mMediaPlayer.getCurrentPosition();
            // getDuration returns a negative value when the length is unknown, and that is clamped
            // to 0 for the bar's max. Calls on a player in the wrong state throw
            // IllegalStateException, which is logged.
            mSeekBar.setMax(Math.max(duration, 0));
            mSeekBar.setProgress(position);
            mCurrentTime.setText(format(position));
            mTotalTime.setText(format(duration));
        } catch (IllegalStateException e) {
            Log.w(TAG, "progress failed", e);
        }
    }

    /**
     * Shows minutes and seconds with no hour field: 125400 ms is 125 s, giving "02:05"; 3725000 ms
     * gives "62:05"; negative values show "00:00".
     */
    private static String format(int ms) {
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Rounds to the nearest pixel: dp(48) at density 1.5 is 72 + 0.5, which is 72 px.
     */
    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Makes a player of the given class, shows it over the activity's content and plays url.
     */
    public static void startFullscreen(Context context, Class<? extends JzvdStd> playerClass, String url, String title) {
        try {
            // The class needs a public constructor taking only a Context; without one, or if it
            // throws, the error is logged and nothing is shown.
            JzvdStd player = playerClass.getConstructor(Context.class).newInstance(context);
            startCustomerFullscreen(context, player, url, title);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "startFullscreen failed", e);
        }
    }
}
