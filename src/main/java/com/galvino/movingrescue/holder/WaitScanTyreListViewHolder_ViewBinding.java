/*
 * Assigns the three TextViews of a WaitScanTyreListViewHolder row from its inflated layout, by id
 * and type, and unbind sets them back to null. A missing id or a view of the wrong type fails in
 * the constructor; unbind may run only once and throws after that.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class WaitScanTyreListViewHolder_ViewBinding implements Unbinder {
  private WaitScanTyreListViewHolder target;

  public WaitScanTyreListViewHolder_ViewBinding(WaitScanTyreListViewHolder target, View source) {
    this.target = target;

    target.tvWaitTyreName = Utils.findRequiredViewAsType(source, R.id.tv_wait_tyre_name, "field 'tvWaitTyreName'", TextView.class);
    target.tvWaitTyreNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_tyre_number, "field 'tvWaitTyreNumber'", TextView.class);
    target.tvWaitTyreScan = Utils.findRequiredViewAsType(source, R.id.tv_wait_tyre_scan, "field 'tvWaitTyreScan'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitScanTyreListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitTyreName = null;
    target.tvWaitTyreNumber = null;
    target.tvWaitTyreScan = null;
  }
}
