/*
 * Generated binder for the amount detail holder. It assigns mTvMingXi from the row view, throwing
 * if tv_mingxi is missing or is not a TextView. unbind clears it and throws if it is called twice.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class KaiPiaoMoneyMingXiViewHolder_ViewBinding implements Unbinder {
  private KaiPiaoMoneyMingXiViewHolder target;

  public KaiPiaoMoneyMingXiViewHolder_ViewBinding(KaiPiaoMoneyMingXiViewHolder target,
      View source) {
    this.target = target;

    target.mTvMingXi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'mTvMingXi'", TextView.class);
  }

  @Override
  public void unbind() {
    KaiPiaoMoneyMingXiViewHolder target = this.target;
    // The target is cleared before the field, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMingXi = null;
  }
}
