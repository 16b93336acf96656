/*
 * Turns touches on an ImageView into a Matrix that is set on the view after every event. On the
 * first touch the view's current image matrix is copied and the scale type is switched to MATRIX,
 * so the picture starts from where it was drawn. Each gesture snapshots the matrix into
 * mSavedMatrix when it begins. Every move rebuilds the matrix from that snapshot plus the total
 * offset or scale since the start, so small per-event errors do not pile up.
 */
package com.galvino.movingrescue.util;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drag with one finger and pinch-zoom with two on an ImageView (matrix scale type).
 */
public class ImageViewTouchListener implements View.OnTouchListener {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private final ImageView mImageView;
    private final Matrix mMatrix = new Matrix();
    private final Matrix mSavedMatrix = new Matrix();
    private final PointF mStart = new PointF();
    private final PointF mMid = new PointF();
    private float mOldDistance = 1f;
    /**
     * NONE, DRAG or ZOOM; decides what ACTION_MOVE does.
     */
    private int mMode = NONE;

    public ImageViewTouchListener(ImageView imageView) {
        mImageView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Copy before switching, otherwise the image would jump to an identity matrix.
        if (mImageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            mMatrix.set(mImageView.getImageMatrix());
            mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Snapshot and start point for the drag; moves are measured from here.
                mSavedMatrix.set(mMatrix);
                mStart.set(event.getX(), event.getY());
                mMode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mOldDistance = distance(event);
                // Under 10 px the fingers are nearly on top of each other and the ratio would
                // swing wildly, so the mode stays DRAG.
                if (mOldDistance > 10f) {
                    mSavedMatrix.set(mMatrix);
                    mMid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mMode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMode == DRAG) {
                    // Restore the snapshot, then apply the whole offset since ACTION_DOWN.
                    mMatrix.set(mSavedMatrix);
                    mMatrix.postTranslate(event.getX() - mStart.x, event.getY() - mStart.y);
                } else if (mMode == ZOOM && event.getPointerCount() >= 2) {
                    float newDistance = distance(event);
                    if (newDistance > 10f) {
                        mMatrix.set(mSavedMatrix);
                        // Ratio against the starting spread: 100 px growing to 150 px gives scale
                        // 1.5 about the midpoint.
                        float scale = newDistance / mOldDistance;
                        mMatrix.postScale(scale, scale, mMid.x, mMid.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any finger ends the gesture; the remaining finger does nothing until a
                // new ACTION_DOWN.
                mMode = NONE;
                break;
            default:
                break;
        }
        mImageView.setImageMatrix(mMatrix);
        // Consuming the event keeps the rest of the gesture coming to this listener.
        return true;
    }

    private static float distance(MotionEvent event) {
        // One pointer gives 0, which fails both 10 px checks.
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
