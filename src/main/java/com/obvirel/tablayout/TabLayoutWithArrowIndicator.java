/*
 * Draws a filled triangle under the selected tab after TabLayout has drawn its children, with the
 * underline indicator at zero height. The tab view is found by taking the layout's first child as
 * the strip of tabs and indexing it with the selected position; the colour is the selected colour
 * of the tab text colours. Selecting a tab or scrolling asks for a redraw.
 */
package com.obvirel.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout that marks the selected tab with a small upward arrow at its bottom edge, in the
 * selected text colour, instead of the underline.
 */
public class TabLayoutWithArrowIndicator extends TabLayout {
    private final Paint mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mArrowPath = new Path();

    public TabLayoutWithArrowIndicator(Context context) {
        super(context);
        init();
    }

    public TabLayoutWithArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabLayoutWithArrowIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSelectedTabIndicatorHeight(0);
        // ViewGroups skip their own drawing by default; clearing that flag keeps this view in the
        // normal draw path.
        setWillNotDraw(false);
        mArrowPaint.setStyle(Paint.Style.FILL);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Unselect and reselect need nothing: each draw reads the selected position
                // afresh.
                invalidate();
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int position = getSelectedTabPosition();
        // Nothing is drawn with no selection (position -1), no children, or a first child that is
        // not a ViewGroup.
        if (position < 0 || getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup strip = (ViewGroup) getChildAt(0);
        if (position >= strip.getChildCount()) {
            return;
        }
        View tabView = strip.getChildAt(position);
        // 6 dp: the triangle is 12 dp wide at its base on the bottom edge and 6 dp tall, apex up.
        float size = 6 * getResources().getDisplayMetrics().density;
        // The tab's left is relative to the strip, so the strip's own left is added to reach this
        // view's coordinates.
        float centerX = strip.getLeft() + tabView.getLeft() + tabView.getWidth() / 2f;
        float bottom = getHeight();
        // Only state_selected is asked for; with no colour list, or none matching that state,
        // black is used.
        int color = getTabTextColors() != null
                ? getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, Color.BLACK)
                : Color.BLACK;
        mArrowPaint.setColor(color);
        mArrowPath.reset();
        mArrowPath.moveTo(centerX - size, bottom);
        mArrowPath.lineTo(centerX, bottom - size);
        mArrowPath.lineTo(centerX + size, bottom);
        mArrowPath.close();
        canvas.drawPath(mArrowPath, mArrowPaint);
    }
}
