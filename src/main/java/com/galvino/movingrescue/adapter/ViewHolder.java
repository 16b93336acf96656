/*
 * Caches a row's name text, check image and container view for reuse.
 */
package com.galvino.movingrescue.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

class ViewHolder {
    public TextView mBrandName;
    public ImageView mBrandChecked;
    public ConstraintLayout item;
}
