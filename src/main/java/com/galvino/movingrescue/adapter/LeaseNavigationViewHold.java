/*
 * Caches the icon, title and item container of one navigation cell for LeaseTopNavigationAdapter.
 */
package com.galvino.movingrescue.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class LeaseNavigationViewHold {
    public ImageView ivIcon;
    public TextView tvName;
    public LinearLayout llItem;
}
