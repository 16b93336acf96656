/*
 * Holds the text and container views of one filter chip row, cached in the row's tag.
 */
package com.galvino.movingrescue.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class TyreFilterViewHold {

    public TextView tvFilter;
    public LinearLayout item;
}
