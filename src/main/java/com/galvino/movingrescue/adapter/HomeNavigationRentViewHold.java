/*
 * Plain holder for one rent navigation row; HomeRentNavigationAdapter fills it and stores it as
 * the row tag.
 */
package com.galvino.movingrescue.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class HomeNavigationRentViewHold{
    public ImageView ivIcon;
    public TextView tvName;
    public LinearLayout llItem;
    public TextView tvPendingCount;
}
