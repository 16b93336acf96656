/*
 * Caches a media cell's thumbnail, play icon and clickable container for reuse.
 */
package com.galvino.movingrescue.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * 商城评论媒体ViewHolder
 */

class EvaluateMediaViewHold {
    public ImageView mIvImage;
    public ImageView mIvPlay;
    public RelativeLayout mRlMedia;

}
