/*
 * Fills the close ImageView and hint TextView fields of an ExclusiveEquityDialogFragment from
 * source and clears them in unbind. The fragment sets its own click listeners, so none are
 * attached here.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ExclusiveEquityDialogFragment_ViewBinding implements Unbinder {
  private ExclusiveEquityDialogFragment target;

  public ExclusiveEquityDialogFragment_ViewBinding(ExclusiveEquityDialogFragment target,
      View source) {
    this.target = target;

    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mTvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'mTvTishi'", TextView.class);
  }

  @Override
  public void unbind() {
    ExclusiveEquityDialogFragment target = this.target;
    // Unbinding twice throws, since the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvTishi = null;
  }
}
