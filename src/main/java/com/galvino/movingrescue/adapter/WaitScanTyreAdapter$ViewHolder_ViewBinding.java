/*
 * Connects the three text fields of WaitScanTyreAdapter.ViewHolder to views found by id in a row,
 * and clears them again on unbind.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class WaitScanTyreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitScanTyreAdapter.ViewHolder target;

  public WaitScanTyreAdapter$ViewHolder_ViewBinding(WaitScanTyreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null.
    target.tvWaitTyreName = Utils.findRequiredViewAsType(source, R.id.tv_wait_tyre_name, "field 'tvWaitTyreName'", TextView.class);
    target.tvWaitTyreNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_tyre_number, "field 'tvWaitTyreNumber'", TextView.class);
    target.tvWaitTyreScan = Utils.findRequiredViewAsType(source, R.id.tv_wait_tyre_scan, "field 'tvWaitTyreScan'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitScanTyreAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitTyreName = null;
    target.tvWaitTyreNumber = null;
    target.tvWaitTyreScan = null;
  }
}
