/*
 * Connects StoreOrderListViewHolder's six TextView fields to views in its inflated row. The
 * constructor finds each view by id, checks its type and assigns it to the holder, and unbind
 * clears them again. findRequiredViewAsType fails when a view is missing or has the wrong type,
 * naming the field in its message.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class StoreOrderListViewHolder_ViewBinding implements Unbinder {
  private StoreOrderListViewHolder target;

  public StoreOrderListViewHolder_ViewBinding(StoreOrderListViewHolder target, View source) {
    this.target = target;

    target.mTvWriteMoney = Utils.findRequiredViewAsType(source, R.id.tv_writemoney, "field 'mTvWriteMoney'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'mTvDriverName'", TextView.class);
    target.mTvMotorcadeName = Utils.findRequiredViewAsType(source, R.id.tv_motorcadeName, "field 'mTvMotorcadeName'", TextView.class);
    target.mTvMotorcadeMoney = Utils.findRequiredViewAsType(source, R.id.tv_motorcadeMoney, "field 'mTvMotorcadeMoney'", TextView.class);
    target.tvSeedetail = Utils.findRequiredViewAsType(source, R.id.tv_seedetail, "field 'tvSeedetail'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreOrderListViewHolder target = this.target;
    // unbind succeeds only once: the first call nulls target, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, which are then nulled through the local copy, so the
    // binding no longer references the holder.
    this.target = null;

    target.mTvWriteMoney = null;
    target.mTvCreateTime = null;
    target.mTvDriverName = null;
    target.mTvMotorcadeName = null;
    target.mTvMotorcadeMoney = null;
    target.tvSeedetail = null;
  }
}
