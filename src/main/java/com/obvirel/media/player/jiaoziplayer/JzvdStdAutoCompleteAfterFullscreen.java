package com.obvirel.media.player.jiaoziplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.obvirel.tuikit.component.AudioPlayer;

/**
 * A standard player that leaves full screen by itself when the video ends, and then tells its
 * callback (true). It may be given a thumbnail (path or url) shown before playing.
 */
public class JzvdStdAutoCompleteAfterFullscreen extends JzvdStd {
    private AudioPlayer.Callback mCallback;

    public JzvdStdAutoCompleteAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdAutoCompleteAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JzvdStdAutoCompleteAfterFullscreen(Context context, String thumb) {
        super(context);
        if (thumb != null && !thumb.isEmpty()) {
            Glide.with(context).load(thumb).into(mThumbImageView);
        }
    }

    public JzvdStdAutoCompleteAfterFullscreen(Context context, AudioPlayer.Callback callback) {
        super(context);
        mCallback = callback;
    }

    @Override
    protected void onAutoCompletion() {
        super.onAutoCompletion();
        if (mFullscreen) {
            release();
            clearFloatScreen();
        }
        if (mCallback != null) {
            mCallback.onCompletion(true);
        }
    }
}
