/*
 * Binds the single message TextView of OffLineSuccessAct by id, failing at construction if the
 * layout lacks it, and nulls it on unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class OffLineSuccessAct_ViewBinding implements Unbinder {
  private OffLineSuccessAct target;

  public OffLineSuccessAct_ViewBinding(OffLineSuccessAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public OffLineSuccessAct_ViewBinding(OffLineSuccessAct target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    OffLineSuccessAct target = this.target;
    // The first unbind nulls target, so any later call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsg = null;
  }
}
