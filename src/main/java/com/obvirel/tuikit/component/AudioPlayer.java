/*
 * Plays one audio file at a time through a single MediaPlayer held by the singleton. startPlay
 * first ends anything playing, then prepares the new file synchronously and starts it; completion,
 * a player error, a failed start and stopPlay all end in finish, which releases the player and
 * hands the stored callback its result.
 */
package com.obvirel.tuikit.component;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * The chat kit's single audio player: one sound at a time; starting another or stopPlay ends
 * the current one, whose callback then hears false (stopped) or true (played to the end).
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private Callback mCallback;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startPlay(String path, Callback callback) {
        // The previous sound's callback hears false before the new callback is stored.
        stopPlay();
        mCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);
            mPlayer.setOnCompletionListener(mp -> finish(true));
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                finish(false);
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            Log.w(TAG, "startPlay failed", e);
            finish(false);
        }
    }

    public void stopPlay() {
        finish(false);
    }

    private void finish(boolean success) {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            mPlayer.release();
            mPlayer = null;
        }
        // Clearing the callback before posting makes each callback fire at most once, even if
        // finish runs again.
        Callback callback = mCallback;
        mCallback = null;
        if (callback != null) {
            // Posted to the main looper, so callbacks run on the main thread after finish returns.
            mHandler.post(() -> callback.onCompletion(success));
        }
    }
}
