/*
 * Caches one row's name text, check image and clickable container so they can be reused through
 * the view tag.
 */
package com.galvino.movingrescue.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

class TyreTypeViewHolder {
    public TextView mBrandName;
    public ImageView mBrandChecked;
    public ConstraintLayout item;
}
