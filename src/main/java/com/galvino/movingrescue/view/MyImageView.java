/*
 * Extends PhotoView only to change measuring, so the height follows the image's proportions. The
 * three constructors pass straight through to PhotoView.
 */
package com.galvino.movingrescue.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.obvirel.tuikit.component.photoview.PhotoView;

public class MyImageView extends PhotoView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Keeps the full width and sizes the height to the drawable's aspect ratio
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // Drawables with no fixed size report zero or negative intrinsic sizes, which would give a
        // meaningless ratio or divide by zero, so they fall back to default measuring.
        if(d!=null && d.getIntrinsicWidth()>0 && d.getIntrinsicHeight()>0){

            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 1080 with an 800x600 drawable gives ceil(1080*600/800) = 810.
            // Rounding up means a fractional height never drops the last pixel row, and
            // heightMeasureSpec is not consulted.
            int heightSize = (int)Math.ceil((float)width*(float)d.getIntrinsicHeight()/(float)d.getIntrinsicWidth());
            setMeasuredDimension(width, heightSize);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
