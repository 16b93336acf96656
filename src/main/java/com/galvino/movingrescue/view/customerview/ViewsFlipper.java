/*
 * Cycles through an adapter's rows in a fixed frame, sliding the next row up from below every
 * three seconds. Two view holders share the frame. The visible one is mCurrentHolder; the hidden
 * one is bound to the next position, animated in, and the two are swapped after each flip.
 * setAdapter must come before startFlipping for anything to move, and stopFlipping, also run on
 * detach, cancels the pending flip.
 */
package com.galvino.movingrescue.view.customerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the rows of a RecyclerView adapter one at a time, moving to the next row every few
 * seconds (vertical marquee). Each flip binds the next position afresh, so changes to the
 * adapter's data show on the next flip even without a notify.
 */
public class ViewsFlipper extends FrameLayout {

    private static final long FLIP_INTERVAL = 3000L;

    /**
     * Uses the main looper, so flips run on the UI thread whatever thread calls startFlipping.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.ViewHolder mCurrentHolder;
    private RecyclerView.ViewHolder mNextHolder;
    /**
     * Adapter position shown by mCurrentHolder.
     */
    private int mPosition;
    /**
     * Stops the flip runnable from being posted twice and tells it whether to post itself again.
     */
    private boolean mFlipping;

    private final Runnable mFlipRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            if (mFlipping) {
                mHandler.postDelayed(this, FLIP_INTERVAL);
            }
        }
    };

    /**
     * Only onChanged is overridden, so notifyDataSetChanged rebinds the visible row at once; the
     * default no-op item-range callbacks leave it until the next flip.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            bindCurrent();
        }
    };

    public ViewsFlipper(Context context) {
        super(context);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        mPosition = 0;
        mCurrentHolder = null;
        mNextHolder = null;
        if (adapter == null) {
            return;
        }
        adapter.registerAdapterDataObserver(mObserver);
        // Both holders use view type 0, so every row is bound into the same layout whatever the
        // adapter's getItemViewType returns.
        mCurrentHolder = adapter.createViewHolder(this, 0);
        mNextHolder = adapter.createViewHolder(this, 0);
        addView(mCurrentHolder.itemView);
        addView(mNextHolder.itemView);
        // The spare holder stays hidden until showNext slides it in.
        mNextHolder.itemView.setVisibility(GONE);
        bindCurrent();
    }

    public void startFlipping() {
        if (mFlipping) {
            return;
        }
        mFlipping = true;
        // The first flip comes after a full interval, not at once.
        mHandler.postDelayed(mFlipRunnable, FLIP_INTERVAL);
    }

    public void stopFlipping() {
        mFlipping = false;
        mHandler.removeCallbacks(mFlipRunnable);
    }

    @SuppressWarnings("unchecked")
    private void bindCurrent() {
        if (mAdapter == null || mCurrentHolder == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        // With no rows the visible holder is hidden but kept, so rows added later show after a
        // notify or a flip.
        if (count == 0) {
            mCurrentHolder.itemView.setVisibility(INVISIBLE);
            return;
        }
        // Wraps to the first row if the data shrank below the current position.
        if (mPosition >= count) {
            mPosition = 0;
        }
        mCurrentHolder.itemView.setVisibility(VISIBLE);
        mAdapter.bindViewHolder(mCurrentHolder, mPosition);
    }

    @SuppressWarnings("unchecked")
    private void showNext() {
        if (mAdapter == null || mCurrentHolder == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        // With one row there is nothing to flip to, so that row is just rebound in place.
        if (count <= 1) {
            bindCurrent();
            return;
        }
        // With three rows, position 2 moves to 0.
        mPosition = (mPosition + 1) % count;
        mAdapter.bindViewHolder(mNextHolder, mPosition);
        final RecyclerView.ViewHolder outgoing = mCurrentHolder;
        final RecyclerView.ViewHolder incoming = mNextHolder;
        int height = getHeight();
        // Starts the incoming row one frame height below; before layout the height is 0, and the
        // swap shows no slide.
        incoming.itemView.setTranslationY(height);
        incoming.itemView.setVisibility(VISIBLE);
        incoming.itemView.animate().translationY(0).setDuration(300).start();
        outgoing.itemView.animate().translationY(-height).setDuration(300)
                .withEndAction(() -> {
                    outgoing.itemView.setVisibility(GONE);
                    outgoing.itemView.setTranslationY(0);
                }).start();
        // Swapping the references makes the newly shown holder current and reuses the old one on
        // the next flip.
        mCurrentHolder = incoming;
        mNextHolder = outgoing;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopFlipping();
    }
}
