/*
 * Assigns the confirm, cancel and cancel-type text views of CancelAccountDialogFragment from its
 * inflated layout and clears all three on unbind. No click handlers are set here; the fragment
 * attaches its own listeners after binding.
 */
package com.galvino.movingrescue.fragment.dialog.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CancelAccountDialogFragment_ViewBinding implements Unbinder {
  private CancelAccountDialogFragment target;

  public CancelAccountDialogFragment_ViewBinding(CancelAccountDialogFragment target, View source) {
    this.target = target;

    // A missing id, or a view there that is not a TextView, makes the lookup throw; the quoted
    // string names the field in that error.
    target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.tvCancelType = Utils.findRequiredViewAsType(source, R.id.tv_cancel_type, "field 'tvCancelType'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelAccountDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComfirm = null;
    target.mTvCancel = null;
    target.tvCancelType = null;
  }
}
