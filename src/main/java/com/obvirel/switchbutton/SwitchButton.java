/*
 * Draws an on/off switch itself from CompoundButton's checked state: onMeasure asks for a 50 by 28
 * dp track plus padding, and onDraw paints a pill-shaped track, a white thumb at one end and, when
 * disabled, a cover over both. A click toggles through setChecked, which here also asks for the
 * redraw.
 */
package com.obvirel.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click flips it first and then
 * reaches the click listener, so isChecked() in onClick is the requested state; setChecked()
 * changes it from code. Both report through OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {
    private static final int ON_COLOR = Color.parseColor("#1980FD");
    private static final int OFF_COLOR = Color.parseColor("#DDDDDD");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        super(context);
        init();
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
        // With no background, button drawable or text, none of CompoundButton's own look remains;
        // only onDraw paints.
        setBackground(null);
        setButtonDrawable(null);
        setText(null);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // A click's toggle() also goes through setChecked, so clicks and calls from code both
        // repaint.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps this wish only as far as the parent allows; at density 2 with no
        // padding the wish is 100 by 56 px.
        int width = resolveSize((int) (50 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        if (right <= left || height <= 0) {
            return;
        }
        // Half the height makes both track ends semicircles; a 56 px tall track gets radius 28.
        float radius = height / 2f;
        boolean checked = isChecked();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(checked ? ON_COLOR : OFF_COLOR);
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // Leaves a ring of track around the thumb: 8% of 56 px is 4.48, so the thumb radius is
        // 23.52.
        float inset = height * 0.08f;
        float thumbRadius = radius - inset;
        float cx = checked ? right - radius : left + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
        if (!isEnabled()) {
            // A second fill of the whole track shape, drawn last, covers both track and thumb.
            mPaint.setColor(0x66FFFFFF);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
