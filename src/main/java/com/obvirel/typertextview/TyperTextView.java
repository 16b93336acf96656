/*
 * animateText replaces the text and starts a main-thread loop that shows one more character every
 * 100 ms until the whole text is visible. Detaching the view from its window stops the loop. The
 * handler and the runnable are shared, so only one loop runs at a time.
 */
package com.obvirel.typertextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that types its text in one character at a time.
 */
public class TyperTextView extends TextView {
    private static final long CHAR_DELAY_MS = 100;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CharSequence mText = "";
    private int mIndex;
    private final Runnable mTypeRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards against a step that runs after the last one.
            if (mIndex > mText.length()) {
                return;
            }
            setText(mText.subSequence(0, mIndex));
            mIndex++;
            // The prefix grows from empty: for "ab" the steps show "", "a" and "ab", 100 ms apart,
            // and then the loop stops.
            if (mIndex <= mText.length()) {
                mHandler.postDelayed(this, CHAR_DELAY_MS);
            }
        }
    };

    public TyperTextView(Context context) {
        super(context);
    }

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TyperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void animateText(CharSequence text) {
        // Cancels a loop already running, so two loops never advance mIndex together.
        mHandler.removeCallbacks(mTypeRunnable);
        mText = text == null ? "" : text;
        mIndex = 0;
        // The first step runs right away on the calling thread, which must be the main thread
        // because it calls setText; it clears the shown text at once.
        mTypeRunnable.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, pending steps would keep setting text on a detached view.
        mHandler.removeCallbacks(mTypeRunnable);
        super.onDetachedFromWindow();
    }
}
