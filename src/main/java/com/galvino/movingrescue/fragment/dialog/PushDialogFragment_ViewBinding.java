/*
 * Assigns the three TextView fields of a PushDialogFragment from the inflated view, and clears
 * them on unbind. Each lookup fails with the field name when its id is missing or is not a
 * TextView. unbind drops its target before nulling the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PushDialogFragment_ViewBinding implements Unbinder {
  private PushDialogFragment target;

  public PushDialogFragment_ViewBinding(PushDialogFragment target, View source) {
    this.target = target;

    target.pushContentTextView = Utils.findRequiredViewAsType(source, R.id.tv_push_content, "field 'pushContentTextView'", TextView.class);
    target.pushResetTextView = Utils.findRequiredViewAsType(source, R.id.tv_tyre_reset, "field 'pushResetTextView'", TextView.class);
    target.pushConfirmTextView = Utils.findRequiredViewAsType(source, R.id.tv_tyre_confirm, "field 'pushConfirmTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PushDialogFragment target = this.target;
    // This guard makes a repeated unbind fail, since target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushContentTextView = null;
    target.pushResetTextView = null;
    target.pushConfirmTextView = null;
  }
}
