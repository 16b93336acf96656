/*
 * Connects a WaitBoudPayListViewHolder to the views of its inflated row layout and releases them
 * again. The constructor looks up each of the five views by id and type and assigns it to the
 * holder's field; unbind nulls those fields and can run only once.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class WaitBoudPayListViewHolder_ViewBinding implements Unbinder {
  private WaitBoudPayListViewHolder target;

  public WaitBoudPayListViewHolder_ViewBinding(WaitBoudPayListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLyRoot = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'mLyRoot'", LinearLayout.class);
    target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_orderSn, "field 'mTvOrderSn'", TextView.class);
    target.mTvSecurityFee = Utils.findRequiredViewAsType(source, R.id.tv_securityFee, "field 'mTvSecurityFee'", TextView.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'mTvTotalFee'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitBoudPayListViewHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mLyRoot = null;
    target.mTvOrderSn = null;
    target.mTvSecurityFee = null;
    target.mTvTotalFee = null;
  }
}
