/*
 * Fills the three views of one fleet row into a MyViewHold holder from the inflated row view: the
 * selection ImageView, the description TextView and the clickable RelativeLayout. Unbind clears
 * them again.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetApplyToAddDialogFragment$MyAdapter$MyViewHold_ViewBinding implements Unbinder {
  private FleetApplyToAddDialogFragment.MyAdapter.MyViewHold target;

  public FleetApplyToAddDialogFragment$MyAdapter$MyViewHold_ViewBinding(
      FleetApplyToAddDialogFragment.MyAdapter.MyViewHold target, View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks the id or holds a different view type
    // there.
    target.mIvReason = Utils.findRequiredViewAsType(source, R.id.iv_reason, "field 'mIvReason'", ImageView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FleetApplyToAddDialogFragment.MyAdapter.MyViewHold target = this.target;
    // Unbinding the same holder twice throws, since this.target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReason = null;
    target.mTvDes = null;
    target.mRlItem = null;
  }
}
