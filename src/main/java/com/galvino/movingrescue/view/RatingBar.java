/*
 * Draws five stars whose size and gap are fixed in density-scaled pixels, so onMeasure asks for
 * exactly that row plus padding, within the parent's spec. onDraw rebuilds one shared Path per
 * star through buildStar. It fills the first mStar stars with the filled paint and the rest with
 * the empty paint. Touches map the x position to a star. setStar clamps the value and triggers a
 * redraw.
 */
package com.galvino.movingrescue.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars drawn in a row; the first {@code star} are filled. When clickable, touching a star
 * sets the rating and tells the listener.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final float mStarSize;
    private final float mStarPadding;
    /**
     * Whole stars filled, from 0 to STAR_COUNT. setStar clamps any input into that range.
     */
    private int mStar;
    private OnRatingChangeListener mOnRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mStarSize = 18 * density;
        mStarPadding = 6 * density;
        mFillPaint.setColor(Color.parseColor("#FFA411"));
        mFillPaint.setStyle(Paint.Style.FILL);
        mEmptyPaint.setColor(Color.parseColor("#D8D8D8"));
        mEmptyPaint.setStyle(Paint.Style.FILL);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    public void setStar(int star) {
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 a star is 36px and a gap 12px, so the width is 5*36 + 4*12 = 228 plus
        // padding and the height is 36 plus padding.
        int width = (int) (STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarPadding);
            buildStar(left, getPaddingTop());
            canvas.drawPath(mStarPath, i < mStar ? mFillPaint : mEmptyPaint);
        }
    }

    private void buildStar(float left, float top) {
        // The one Path is reused for all five stars, so the previous outline must be cleared
        // first.
        mStarPath.reset();
        float cx = left + mStarSize / 2f;
        float cy = top + mStarSize / 2f;
        float outer = mStarSize / 2f;
        float inner = outer * 0.4f;
        // Ten points at 36-degree steps alternate between the outer and inner radius, starting
        // straight up at -90 degrees. This gives five tips, with notches cut to 0.4 of the outer
        // radius.
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star and its gap form one slot. At density 2 a slot is 48px, so x = 100 gives
            // 100 / 48 = 2, which is star 3. A touch in the left padding, such as x = -60, gives
            // -1 + 1 = 0 and is clamped to 1, so touch can never set zero stars.
            int star = (int) (x / (mStarSize + mStarPadding)) + 1;
            star = Math.max(1, Math.min(STAR_COUNT, star));
            // The listener is told only on a change, so sliding within one star does not repeat
            // the callback.
            if (star != mStar) {
                setStar(star);
                if (mOnRatingChangeListener != null) {
                    mOnRatingChangeListener.onRatingChange(star);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // Running performClick on release lets any click listener and accessibility click
                // handling see the tap.
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
