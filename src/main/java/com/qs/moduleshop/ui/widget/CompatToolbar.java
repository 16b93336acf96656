/*
 * Toolbar that grows its own top padding by the platform status-bar height during construction, so
 * its content starts below that strip; px2dp converts pixels to density-independent units.
 */
package com.qs.moduleshop.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class CompatToolbar extends Toolbar {

    public CompatToolbar(Context context) {
        this(context, null);
    }

    public CompatToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompatToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Adds to the existing top padding rather than replacing it, so each further call adds the
     * height again; below API 19 nothing is added.
     */
    public void setup() {
        int statusBarHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getStatusBarHeight() : 0;
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks the framework dimension up by name; an id of 0 means it was not found, and 0 is
        // returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public float px2dp(float px) {
        // Divides by display density, e.g. 96 px at density 3.0 gives 32 dp.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return px / scale;
    }
}
