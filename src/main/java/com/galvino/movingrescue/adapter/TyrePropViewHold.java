/*
 * Caches a property row's name label and value grid in the row's tag.
 */
package com.galvino.movingrescue.adapter;

import android.widget.GridView;
import android.widget.TextView;

class TyrePropViewHold {

    public TextView tvName;
    public GridView gvProps;

}
