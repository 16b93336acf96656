/*
 * Only pages registered through setObjectForPosition affect the size; when the current position is
 * not registered, onMeasure falls back to the normal ViewPager measure. The height is learned in
 * onMeasure and kept in mHeight, which resetHeight writes into the layout params before requesting
 * a new layout. Register the views first, then call resetHeight whenever the page changes.
 */
package com.obvirel.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager whose height follows one page: the view registered for a position with
 * setObjectForPosition is measured when resetHeight picks that position, and the pager takes its
 * height.
 */
public class WrapViewPager extends ViewPager {
    /**
     * Maps a position to its view; registering again for the same position replaces the view.
     */
    private final Map<Integer, View> mObjects = new HashMap<>();
    private int mCurrent = 0;
    /**
     * Last measured height of the current registered page, 0 until that page has been measured
     * once.
     */
    private int mHeight = 0;

    public WrapViewPager(Context context) {
        super(context);
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        mObjects.put(position, view);
    }

    public void resetHeight(int position) {
        mCurrent = position;
        // The params get the previous measure's height for now; the remeasure that requestLayout
        // triggers then corrects it to the new page.
        if (mObjects.containsKey(position)) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params == null) {
                // With no params yet, the width becomes MATCH_PARENT.
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            } else {
                params.height = mHeight;
            }
            setLayoutParams(params);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = mObjects.get(mCurrent);
        if (view != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Uses the pager's exact width when it is known; with a width of 0 the page is
            // measured unconstrained.
            int childWidthSpec = width > 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // An unspecified height lets the page report its full content height, for example 480
            // px, which becomes mHeight.
            view.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeight = view.getMeasuredHeight();
            ViewGroup.LayoutParams params = getLayoutParams();
            // The params are updated in place without setLayoutParams, so no extra layout is
            // requested from inside measure.
            if (params != null && params.height != mHeight) {
                params.height = mHeight;
            }
            // Forces the pager to exactly the page's height, while the width spec passes through
            // unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
