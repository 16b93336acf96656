/*
 * Holds a row's name text, check mark and clickable container for TyreApplyConditionAdapter,
 * stored in the row's tag.
 */
package com.galvino.movingrescue.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

class TyreApplyConditionViewHolder {
        public TextView mBrandName;
        public ImageView mBrandChecked;
        public ConstraintLayout item;

}
