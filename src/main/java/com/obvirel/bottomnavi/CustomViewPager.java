/*
 * Gates both of the pager's touch hooks on one flag; while the flag is false, neither hook reaches
 * ViewPager, so no drag ever starts.
 */
package com.obvirel.bottomnavi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off; pages can still be changed with setCurrentItem.
 */
public class CustomViewPager extends ViewPager {
    private boolean mScrollable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits before super, so with swiping off the pager never intercepts and child
        // views keep every touch.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(ev);
    }
}
