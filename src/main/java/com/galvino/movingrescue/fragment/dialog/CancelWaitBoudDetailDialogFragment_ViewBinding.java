/*
 * Binds the reason EditText and the close and submit labels of CancelWaitBoudDetailDialogFragment
 * from the inflated view, and unbind nulls all three.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CancelWaitBoudDetailDialogFragment_ViewBinding implements Unbinder {
  private CancelWaitBoudDetailDialogFragment target;

  public CancelWaitBoudDetailDialogFragment_ViewBinding(CancelWaitBoudDetailDialogFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type raises an error naming the quoted field.
    target.mEtReason =
        Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    target.mTvClose =
        Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mTvSubmit =
        Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelWaitBoudDetailDialogFragment target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtReason = null;
    target.mTvClose = null;
    target.mTvSubmit = null;
  }
}
