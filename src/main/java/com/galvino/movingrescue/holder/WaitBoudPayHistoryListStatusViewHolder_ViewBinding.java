/*
 * Links the seven views of the deposit history row to the fields of
 * WaitBoudPayHistoryListStatusViewHolder and releases them again. The constructor fills every
 * field from the inflated row by id. unbind nulls them all once, after which the binding is spent.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class WaitBoudPayHistoryListStatusViewHolder_ViewBinding implements Unbinder {
  private WaitBoudPayHistoryListStatusViewHolder target;

  public WaitBoudPayHistoryListStatusViewHolder_ViewBinding(WaitBoudPayHistoryListStatusViewHolder target,
      View source) {
    this.target = target;

    // Lookup fails with an exception naming the field when the id is missing or the view has
    // another class, so the layout must keep all seven ids with these types.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLyRoot = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'mLyRoot'", LinearLayout.class);
    target.mTvStorePayTime = Utils.findRequiredViewAsType(source, R.id.tv_storePayTime, "field 'mTvStorePayTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSecurityFee = Utils.findRequiredViewAsType(source, R.id.tv_securityFee, "field 'mTvSecurityFee'", TextView.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'mTvTotalFee'", TextView.class);
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before it is nulled, so the holder stays reachable for clearing
    // while a second call throws.
    WaitBoudPayHistoryListStatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mLyRoot = null;
    target.mTvStorePayTime = null;
    target.mTvStatus = null;
    target.mTvSecurityFee = null;
    target.mTvTotalFee = null;
    target.tv_sn = null;
  }
}
