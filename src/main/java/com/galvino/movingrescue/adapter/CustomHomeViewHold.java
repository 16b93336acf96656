/*
 * RecyclerView holder for a shortcut cell, looking up the same four view ids as CustomAllViewHold
 * so both lists can share the item layout.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;

class CustomHomeViewHold extends RecyclerView.ViewHolder {
    public ImageView ivIcon;
    public TextView tvName;
    public ConstraintLayout clItem;
    public ImageView ivAddOrRemove;

    /**
     * The lookups run once when the holder is created, so each rebind reuses the found views.
     */
    public CustomHomeViewHold(View itemView) {
        super(itemView);
        ivIcon = (ImageView) itemView.findViewById(R.id.iv_custom_icon);
        tvName = (TextView) itemView.findViewById(R.id.tv_custom_title);
        clItem = (ConstraintLayout) itemView.findViewById(R.id.cl_custom_item);
        ivAddOrRemove = (ImageView) itemView.findViewById(R.id.iv_custom_add_remove);
    }
}
