/*
 * Connects a VTISStatusViewHolder's annotated fields to views inside a given root, and later
 * disconnects them. The constructor looks up each id in source and assigns the typed view to the
 * matching field; unbind sets those same fields back to null. An instance can be unbound only
 * once.
 */
package com.galvino.movingrescue.holder.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class VTISStatusViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private VTISStatusViewHolder target;

  public VTISStatusViewHolder_ViewBinding(VTISStatusViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from
    // source or the view has another type.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_Status, "field 'tvStatus'", TextView.class);
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'lyRoot'", LinearLayout.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPt = Utils.findRequiredViewAsType(source, R.id.tv_pt, "field 'tvPt'", TextView.class);
    target.tvXtNum = Utils.findRequiredViewAsType(source, R.id.tv_xt_num, "field 'tvXtNum'", TextView.class);
    target.tvCgqNum = Utils.findRequiredViewAsType(source, R.id.tv_cgq_num, "field 'tvCgqNum'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VTISStatusViewHolder target = this.target;
    // A second unbind throws, because target is cleared below before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSn = null;
    target.tvNumber = null;
    target.tvStatus = null;
    target.lyRoot = null;
    target.imageRight = null;
    target.tvTime = null;
    target.tvPt = null;
    target.tvXtNum = null;
    target.tvCgqNum = null;
    target.llItem = null;
  }
}
