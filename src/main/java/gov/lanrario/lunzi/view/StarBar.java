/*
 * Custom view that draws five star paths side by side, grey underneath and amber clipped to the
 * part of each star the mark covers. The height minus padding sets each star's size, and width
 * left over is spread as gaps between stars. Drawing and touch share these numbers through
 * starSize and gap. Every mark, whether set directly, parsed or touched, goes through
 * setStarMark(float), which rounds and clamps it before a redraw. Touches tell the listener only
 * when the stored mark actually changed.
 */
package gov.lanrario.lunzi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5 (filled in part for fractions). When touch is allowed
 * the user sets the mark by tapping or dragging; with integer marks it snaps up to whole stars.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();

    private float mStarMark;
    private boolean mIntegerMark;
    private boolean mCanTouch;
    private OnStarChangeListener mOnStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFillPaint.setColor(Color.rgb(0xFF, 0xB4, 0x00));
        mEmptyPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
    }

    public void setCanTouch(boolean canTouch) {
        this.mCanTouch = canTouch;
    }

    public void setIntegerMark(boolean integerMark) {
        this.mIntegerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.mOnStarChangeListener = listener;
    }

    public void setStarMark(float mark) {
        if (mIntegerMark) {
            // Ceil rounds any part of a star up: 2.1 becomes 3, while exactly 2 stays 2.
            mark = (float) Math.ceil(mark);
        }
        // The clamp comes after rounding: 7 becomes 5 and -1 becomes 0.
        mStarMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    /**
     * A mark given as text or any number; a value that is not a number reads as 0.
     */
    public void setStarMark(Object mark) {
        // A null mark also reads as 0.
        float value = 0;
        if (mark instanceof Number) {
            value = ((Number) mark).floatValue();
        } else if (mark != null) {
            try {
                // The text is trimmed first, so " 4.5 " reads as 4.5, while "abc" throws and reads
                // as 0.
                value = Float.parseFloat(mark.toString().trim());
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        setStarMark(value);
    }

    public float getStarMark() {
        return mStarMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default star height is 16 dp; at density 2 that is 32 px.
        int defaultSize = (int) (getResources().getDisplayMetrics().density * 16);
        int height = resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = Math.max(1, height - getPaddingTop() - getPaddingBottom());
        // The wanted width is five stars plus four gaps of a quarter star each, with integer
        // division; 32 px stars give 160 + 8 * 4 = 192, plus horizontal padding.
        int width = resolveSize(starSize * STAR_COUNT + starSize / 4 * (STAR_COUNT - 1)
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float starSize() {
        // At least 1, so the touch maths that divide by the size and the step never divide by
        // zero.
        return Math.max(1, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    private float gap() {
        float size = starSize();
        float free = getWidth() - getPaddingLeft() - getPaddingRight() - size * STAR_COUNT;
        // Leftover width is split over the four spaces between stars; when the view is narrower
        // than five stars the gap is 0.
        return Math.max(0, free / (STAR_COUNT - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        float gap = gap();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, getPaddingTop(), size);
            canvas.drawPath(mStarPath, mEmptyPaint);
            // This is the share of star i that the mark covers: mark 2.5 gives 1, 1, 0.5, 0, 0 for
            // the five stars.
            float fill = Math.max(0, Math.min(1, mStarMark - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps the amber star to the covered left part of the grey one; save and
                // restore keep the clip from reaching the next star.
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                canvas.drawPath(mStarPath, mFillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // Inner points at 0.4 of the outer radius set how deep the star's notches go.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting straight up at -90 degrees and alternating
            // outer and inner radius.
            double angle = Math.PI / 5 * i - Math.PI / 2;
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
        if (!mCanTouch) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = starSize();
                float step = size + gap();
                float x = event.getX() - getPaddingLeft();
                // Whole stars passed plus the fraction of the current star, capped at 1 so a touch
                // in a gap counts as the full star before it; with size 32, gap 8 and x 90, the
                // step is 40, giving 2 + 10/32 = 2.3125.
                float mark = x <= 0 ? 0 : (int) (x / step) + Math.min(1f, (x % step) / size);
                float old = mStarMark;
                setStarMark(mark);
                // The comparison comes after setStarMark, so the listener hears the rounded,
                // clamped value and hears nothing when a drag stays on the same mark.
                if (mOnStarChangeListener != null && old != mStarMark) {
                    mOnStarChangeListener.onStarChange(mStarMark);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Calling performClick on release keeps click listeners and accessibility
                    // click events working for a view that consumes its own touches.
                    performClick();
                }
                // Consuming DOWN is what lets this view receive the MOVE and UP that follow.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
