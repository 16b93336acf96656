/*
 * Looks up three required views in source and assigns them to the matching fields of an
 * EquityCommitDialogFragment: a background RelativeLayout, a Button and a content TextView. Unbind
 * nulls those fields again.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class EquityCommitDialogFragment_ViewBinding implements Unbinder {
  private EquityCommitDialogFragment target;

  public EquityCommitDialogFragment_ViewBinding(EquityCommitDialogFragment target, View source) {
    this.target = target;

    // Each lookup both finds and casts the view, and throws if the id is absent or the view has a
    // different type.
    target.rl_bill_background = Utils.findRequiredViewAsType(source, R.id.rl_bill_background, "field 'rl_bill_background'", RelativeLayout.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.bt_commti_store_bound, "field 'mButton'", Button.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.tv_store_bound_content, "field 'mContentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EquityCommitDialogFragment target = this.target;
    // A second unbind call throws, because the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bill_background = null;
    target.mButton = null;
    target.mContentTextView = null;
  }
}
