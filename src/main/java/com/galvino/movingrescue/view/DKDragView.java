/*
 * Touch events drive a small drag state machine. ACTION_DOWN records the raw touch point and the
 * current translation. ACTION_MOVE starts a drag once either axis passes the system touch slop,
 * then offsets the translation by the finger's travel, clamped to the parent by moveTo. ACTION_UP
 * snaps a dragged view to the nearer side edge; a gesture that never dragged calls performClick.
 * Position lives only in the translation, so the layout position never changes.
 */
package com.galvino.movingrescue.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button the user can drag inside its parent. A tap that did not move counts as a click
 * and reaches the drag-view listener (and any normal click listener); on release the button snaps
 * to the nearer side edge.
 */
public class DKDragView extends AppCompatImageView {

    public interface OnDragViewClickListener {
        void onDragViewClick();
    }

    private OnDragViewClickListener mOnDragViewClickListener;
    /**
     * Distance in pixels the finger may travel on each axis and still count as a tap.
     */
    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mStartTranslationX;
    private float mStartTranslationY;
    /**
     * Set once the current gesture passes the slop; cleared on every ACTION_DOWN.
     */
    private boolean mDragging;

    public DKDragView(Context context) {
        this(context, null);
    }

    public DKDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DKDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setOnDragViewClickListener(OnDragViewClickListener listener) {
        mOnDragViewClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay fixed while the view moves under the finger, which
                // view-local coordinates would not.
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                mDragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // With a slop of 16px, a move of 10px right and 20px down starts a drag because dy
                // exceeds the slop. The pressed look is then cleared, since this is no longer a
                // tap.
                if (!mDragging && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                    mDragging = true;
                    setPressed(false);
                }
                if (mDragging) {
                    // The offset is always measured from the down position, so error does not
                    // build up across move events.
                    moveTo(mStartTranslationX + dx, mStartTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (mDragging) {
                    snapToEdge();
                } else {
                    performClick();
                }
                return true;
            // A cancelled gesture never clicks, but a drag already under way still snaps to an
            // edge.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mDragging) {
                    snapToEdge();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // super.performClick runs any ordinary OnClickListener first. When a drag-view listener is
        // set, the click is then reported as handled.
        boolean handled = super.performClick();
        if (mOnDragViewClickListener != null) {
            mOnDragViewClickListener.onDragViewClick();
            return true;
        }
        return handled;
    }

    /** Keeps the view inside its parent. */
    private void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        if (parent instanceof ViewGroup) {
            // For a view with left 100 and right 200 in a 500px-wide parent, the x translation is
            // held between -100 and 300.
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }

    private void snapToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float centerX = getLeft() + getTranslationX() + getWidth() / 2f;
        // Compares the view's centre with the parent's half width. Only X is animated, so the view
        // keeps the height where it was dropped.
        float target = centerX < parent.getWidth() / 2f ? -getLeft() : parent.getWidth() - getRight();
        animate().translationX(target).setDuration(200).start();
    }
}
