/*
 * Caches the name text, check tick and clickable container of one tyre size row, stored in the
 * row's tag by TyreSizeAdapter.
 */
package com.galvino.movingrescue.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

class TyreSizeViewHolder {

    public TextView mBrandName;
    public ImageView mBrandChecked;
    public ConstraintLayout item;
}
