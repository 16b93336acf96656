/*
 * Looks up the sign-out dialog's confirm and cancel TextViews by id and stores them on
 * SignOutDialogFragment, throwing if either is missing from the layout; unbind nulls both fields
 * and the target, and a second unbind throws IllegalStateException.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class SignOutDialogFragment_ViewBinding implements Unbinder {
  private SignOutDialogFragment target;

  public SignOutDialogFragment_ViewBinding(SignOutDialogFragment target, View source) {
    this.target = target;

    target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SignOutDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComfirm = null;
    target.mTvCancel = null;
  }
}
