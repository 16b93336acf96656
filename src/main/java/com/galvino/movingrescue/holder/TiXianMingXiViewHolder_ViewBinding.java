/*
 * Connects TiXianMingXiViewHolder's four fields to views in its inflated row. The constructor
 * finds each view by id and checks its type, and unbind nulls the fields and the target. unbind
 * can succeed only once; any later call throws IllegalStateException.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TiXianMingXiViewHolder_ViewBinding implements Unbinder {
  private TiXianMingXiViewHolder target;

  public TiXianMingXiViewHolder_ViewBinding(TiXianMingXiViewHolder target, View source) {
    this.target = target;

    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvWithdrawalType = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalType, "field 'mTvWithdrawalType'", TextView.class);
    target.mTvWithdrawalId = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalId, "field 'mTvWithdrawalId'", TextView.class);
    // The row container is looked up as a RelativeLayout, so the rl_item view in the layout must
    // be of that type or the lookup fails.
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TiXianMingXiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mTvWithdrawalType = null;
    target.mTvWithdrawalId = null;
    target.mRlItem = null;
  }
}
