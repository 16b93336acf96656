/*
 * Looks up the three text views of a NoOpenInvoiceDialogFragment's layout into its fields and
 * clears them on unbind. The constructor must run before onCreateDialog sets their text. Each
 * lookup throws, naming the quoted field, if its id is absent or the view is not a TextView.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class NoOpenInvoiceDialogFragment_ViewBinding implements Unbinder {
  private NoOpenInvoiceDialogFragment target;

  public NoOpenInvoiceDialogFragment_ViewBinding(NoOpenInvoiceDialogFragment target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    NoOpenInvoiceDialogFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
  }
}
