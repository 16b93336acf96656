package com.obvirel.filplayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout of two faces (its first two children) of which one shows at a time. toggleDown flips
 * it over its horizontal axis: the shown face turns away, the other turns in, and the listener
 * hears the start and the end of the flip.
 */
public class FlipLayout extends FrameLayout {
    private static final long HALF_DURATION = 200;

    public interface OnFlipListener {
        void onFlipStart(FlipLayout view);

        void onFlipEnd(FlipLayout view);
    }

    private OnFlipListener mListener;
    private boolean mFlipping;
    private int mShown = 0;

    public FlipLayout(Context context) {
        super(context);
    }

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showFace(mShown);
    }

    public void setOnFlipListener(OnFlipListener listener) {
        mListener = listener;
    }

    /**
     * Flips to the other face; ignored while a flip is running.
     */
    public void toggleDown() {
        if (getChildCount() < 2 || mFlipping) {
            return;
        }
        mFlipping = true;
        if (mListener != null) {
            mListener.onFlipStart(this);
        }
        final View from = getChildAt(mShown);
        final int next = 1 - mShown;
        final View to = getChildAt(next);
        from.animate().rotationX(-90f).setDuration(HALF_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                from.animate().setListener(null);
                from.setRotationX(0f);
                mShown = next;
                showFace(next);
                to.setRotationX(90f);
                to.animate().rotationX(0f).setDuration(HALF_DURATION).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        to.animate().setListener(null);
                        mFlipping = false;
                        if (mListener != null) {
                            mListener.onFlipEnd(FlipLayout.this);
                        }
                    }
                });
            }
        });
    }

    private void showFace(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }
}
