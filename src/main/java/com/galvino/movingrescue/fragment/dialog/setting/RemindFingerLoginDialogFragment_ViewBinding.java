/*
 * Assigns the confirm and cancel TextViews of RemindFingerLoginDialogFragment from an inflated
 * view tree, and clears both fields again on unbind.
 */
package com.galvino.movingrescue.fragment.dialog.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class RemindFingerLoginDialogFragment_ViewBinding implements Unbinder {
  private RemindFingerLoginDialogFragment target;

  public RemindFingerLoginDialogFragment_ViewBinding(RemindFingerLoginDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    RemindFingerLoginDialogFragment target = this.target;
    // Unbinding works once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConfirm = null;
    target.mTvCancel = null;
  }
}
