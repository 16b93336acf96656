/*
 * Puts the dismiss button of a BecomeRedStoreSuccessDialogFragment into its field and clears that
 * field on unbind. The lookup throws on a missing or mistyped view, and a second unbind throws
 * because the target is dropped first.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class BecomeRedStoreSuccessDialogFragment_ViewBinding implements Unbinder {
  private BecomeRedStoreSuccessDialogFragment target;

  public BecomeRedStoreSuccessDialogFragment_ViewBinding(BecomeRedStoreSuccessDialogFragment target,
      View source) {
    this.target = target;

    target.mTvIknow = Utils.findRequiredViewAsType(source, R.id.tv_iknow, "field 'mTvIknow'", TextView.class);
  }

  @Override
  public void unbind() {
    BecomeRedStoreSuccessDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIknow = null;
  }
}
