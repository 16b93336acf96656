package com.obvirel.tuikit.component.photoview;

import android.widget.ImageView;

/**
 * A tap on the view outside the picture.
 */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView view);
}
