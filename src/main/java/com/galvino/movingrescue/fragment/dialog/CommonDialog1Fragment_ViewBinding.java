/*
 * Fills the four TextView fields of a CommonDialog1Fragment from an inflated view and clears them
 * again on unbind. findRequiredViewAsType fails with the quoted field name when an id is absent or
 * has the wrong type.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CommonDialog1Fragment_ViewBinding implements Unbinder {
  private CommonDialog1Fragment target;

  public CommonDialog1Fragment_ViewBinding(CommonDialog1Fragment target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mtvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonDialog1Fragment target = this.target;
    // A second unbind throws because the first call nulls target; the fields are then set to null
    // so the fragment no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mtvTitle = null;
  }
}
