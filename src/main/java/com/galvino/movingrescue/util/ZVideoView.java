/*
 * Subclasses VideoView to change only how it is measured. onMeasure takes the size the parent's
 * measure specs allow, rather than fitting the video's aspect ratio as VideoView's own onMeasure
 * does.
 */
package com.galvino.movingrescue.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ZVideoView extends VideoView {
    public ZVideoView(Context context) {
        super(context);
    }

    public ZVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, getDefaultSize returns the spec size under EXACTLY or AT_MOST and 0
        // under UNSPECIFIED. For example, an exact 1080 by 600 spec measures 1080 by 600 whatever
        // the video's size.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

    }
}
