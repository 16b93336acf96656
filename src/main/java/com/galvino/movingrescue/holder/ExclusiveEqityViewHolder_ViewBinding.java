/*
 * Looks up the four text views of the rights amount row, checks that each is a TextView and stores
 * them into the holder. unbind nulls them again.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ExclusiveEqityViewHolder_ViewBinding implements Unbinder {
  private ExclusiveEqityViewHolder target;

  public ExclusiveEqityViewHolder_ViewBinding(ExclusiveEqityViewHolder target, View source) {
    this.target = target;

    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'mTvSkuName'", TextView.class);
    target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mTvQuantity'", TextView.class);
    target.mTvOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_operateTime, "field 'mTvOperateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ExclusiveEqityViewHolder target = this.target;
    // The target is nulled just below, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mTvSkuName = null;
    target.mTvQuantity = null;
    target.mTvOperateTime = null;
  }
}
