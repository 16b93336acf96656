/*
 * Connects InstatllStatusFragment's list field to the lv_orders view inside the inflated layout,
 * and releases it. unbind nulls the field and may run only once.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class InstatllStatusFragment_ViewBinding implements Unbinder {
  private InstatllStatusFragment target;

  public InstatllStatusFragment_ViewBinding(InstatllStatusFragment target, View source) {
    this.target = target;

    // The lookup fails if lv_orders is missing from the layout or is not a ListView.
    target.mLvOrders = Utils.findRequiredViewAsType(source, R.id.lv_orders, "field 'mLvOrders'", ListView.class);
  }

  @Override
  public void unbind() {
    InstatllStatusFragment target = this.target;
    // A second unbind throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvOrders = null;
  }
}
