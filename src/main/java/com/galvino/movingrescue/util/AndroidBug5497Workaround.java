/*
 * assistActivity attaches a global layout listener to the first child of the activity's content
 * frame; the helper object lives on only through that listener. On each layout pass it compares
 * the bottom of the visible frame with the last value. When that bottom changes, it sets the
 * child's height to the visible height if the keyboard takes over a quarter of the root height,
 * and to MATCH_PARENT otherwise. Call it after setContentView; before that there is no child and
 * nothing is attached.
 */
package com.galvino.movingrescue.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * In a full-screen web page the soft keyboard does not resize the window, so the focused input is
 * covered. This shrinks the content view to the visible area whenever the keyboard shows or hides.
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mLayoutParams;
    /**
     * Starts at 0, so the first layout pass always sets a height.
     */
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // The cast holds because the child sits directly in the content FrameLayout.
        mLayoutParams = mChildOfContent == null ? null : (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge is used rather than the height, so space taken at the top (such as a
        // status bar) does not count as keyboard.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != mUsableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // For example, with a root height of 2000 and a visible bottom of 1200, the difference
            // is 800, which is over 500, so the height becomes 1200. A visible bottom of 1900
            // leaves a difference of 100, so the height goes back to MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                mLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // Remembered so that layout passes with an unchanged frame, including the one
            // requestLayout triggers, do nothing.
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
