/*
 * Holds a row's single ImageView so it can be kept with the view and reused.
 */
package com.galvino.movingrescue.adapter;

import android.widget.ImageView;

class ViewHold {

    public ImageView ivIcon;

}
