/*
 * Caches the single text view of one property-value chip in the row's tag.
 */
package com.galvino.movingrescue.adapter;

import android.widget.TextView;

class TyrePropFilterViewHold {
    public TextView tvFilter;

}
