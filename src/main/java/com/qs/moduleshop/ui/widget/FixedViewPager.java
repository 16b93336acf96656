package com.qs.moduleshop.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that takes the height of one page instead of filling its parent, so it can sit inside
 * a scroll view. resetHeight picks the page whose height is used and re-measures.
 */
public class FixedViewPager extends ViewPager {

    private int mCurrentPosition = 0;

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes the pager to the page at position and lays it out again.
     */
    public void resetHeight(int position) {
        mCurrentPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidthSpec = widthMeasureSpec;
        int height = 0;
        View page = findPage(mCurrentPosition);
        if (page != null) {
            page.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = page.getMeasuredHeight();
        } else {
            // Before the first layout the pages have no offsets yet: the tallest page is used.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Pages are laid out side by side, one page width plus the margin apart, so a page's left edge
     * gives its position.
     */
    private View findPage(int position) {
        int pageWidth = getWidth() + getPageMargin();
        if (getWidth() <= 0) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childPosition = Math.round((float) child.getLeft() / pageWidth);
            if (childPosition == position) {
                return child;
            }
        }
        return null;
    }
}
