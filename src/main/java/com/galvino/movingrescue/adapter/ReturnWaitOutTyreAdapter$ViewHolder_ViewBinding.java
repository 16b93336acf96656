/*
 * ButterKnife binding for ReturnWaitOutTyreAdapter.ViewHolder. The constructor finds the three
 * TextViews in the row view and assigns them to the holder's fields, and unbind clears them again.
 * Unbind may run only once, because target is nulled on the first call.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ReturnWaitOutTyreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturnWaitOutTyreAdapter.ViewHolder target;

  public ReturnWaitOutTyreAdapter$ViewHolder_ViewBinding(ReturnWaitOutTyreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup requires the id to exist in the row as a TextView, and the field name goes into
    // the error if it does not.
    target.scanNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_name, "field 'scanNameTextView'", TextView.class);
    target.scanTyre1TextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_1, "field 'scanTyre1TextView'", TextView.class);
    target.scanTyre2TextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_2, "field 'scanTyre2TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnWaitOutTyreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.scanNameTextView = null;
    target.scanTyre1TextView = null;
    target.scanTyre2TextView = null;
  }
}
