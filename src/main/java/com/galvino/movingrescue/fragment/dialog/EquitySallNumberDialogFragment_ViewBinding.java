/*
 * Assigns the background RelativeLayout and the lv_select_sall_number ListView from source to an
 * EquitySallNumberDialogFragment, and unbind clears both fields once.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class EquitySallNumberDialogFragment_ViewBinding implements Unbinder {
  private EquitySallNumberDialogFragment target;

  public EquitySallNumberDialogFragment_ViewBinding(EquitySallNumberDialogFragment target,
      View source) {
    this.target = target;

    // No click listeners are attached here, so unbind has only fields to release.
    target.rl_bill_background = Utils.findRequiredViewAsType(source, R.id.rl_bill_background, "field 'rl_bill_background'", RelativeLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_select_sall_number, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    EquitySallNumberDialogFragment target = this.target;
    // Repeated unbind is rejected because this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bill_background = null;
    target.mListView = null;
  }
}
