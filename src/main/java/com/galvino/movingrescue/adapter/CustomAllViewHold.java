/*
 * Plain holder for one shortcut cell's views, stored in the cell's tag by CustomAllAdapter.
 */
package com.galvino.movingrescue.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

class CustomAllViewHold {
    public ImageView ivIcon;
    public TextView tvName;
    public ConstraintLayout clItem;
    public ImageView ivAddOrRemove;

}
