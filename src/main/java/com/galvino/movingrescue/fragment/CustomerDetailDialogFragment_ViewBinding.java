/*
 * Connects CustomerDetailDialogFragment to its inflated layout by putting the list view into the
 * fragment's field, and clears that field again on unbind.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CustomerDetailDialogFragment_ViewBinding implements Unbinder {
  private CustomerDetailDialogFragment target;

  public CustomerDetailDialogFragment_ViewBinding(CustomerDetailDialogFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a ListView, so a layout
    // change shows up at bind time.
    target.mLvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'mLvListview'", ListView.class);
  }

  @Override
  public void unbind() {
    CustomerDetailDialogFragment target = this.target;
    // A second unbind fails fast rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvListview = null;
  }
}
