/*
 * ViewPager whose touch paging is switched by a flag. While the flag is false, which is the
 * default, touches are neither intercepted nor consumed.
 */
package com.galvino.movingrescue.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrolliewPager extends ViewPager {

    private boolean isCanScroll = false;

    public NoScrolliewPager(Context context) {
        super(context);
    }
    public NoScrolliewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only touch paging is affected; setCurrentItem still changes pages either way.
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit && skips the superclass when disabled, so ViewPager never sees the
        // event and returns false, leaving it to children or parents.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

}
