/*
 * RecyclerView holder for a home navigation item. It looks up its icon, title and container views
 * once, in the constructor, using the same view ids that the rent navigation row uses.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;

class HomeNavigationViewHold extends RecyclerView.ViewHolder{
    ImageView ivIcon;
    TextView tvName;
    LinearLayout llItem;
    public HomeNavigationViewHold(View itemView) {
        super(itemView);
        ivIcon = (ImageView) itemView.findViewById(R.id.iv_home_navigation_icon);
        tvName = (TextView) itemView.findViewById(R.id.iv_home_navigation_title);
        llItem = (LinearLayout) itemView.findViewById(R.id.ll_home_navigation_item);
    }
}
