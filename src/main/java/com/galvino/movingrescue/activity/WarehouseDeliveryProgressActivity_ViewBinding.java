/*
 * Looks up the progress screen's views in a given root view and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as its root, so it can only run after the activity's content view is set.
 * Unbind may be called at most once; after it, every bound field of the activity is null.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class WarehouseDeliveryProgressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being filled; a null value marks the binding as already cleared.
   */
  private WarehouseDeliveryProgressActivity target;

  /**
   * Binding against the decor view makes the lookups search the whole window content, including
   * the layout the activity has set.
   */
  public WarehouseDeliveryProgressActivity_ViewBinding(WarehouseDeliveryProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each typed lookup throws, naming the field, when the id is missing from source or the view has
   * another type, so a layout that drops one of these ids fails here instead of leaving a null
   * field.
   */
  public WarehouseDeliveryProgressActivity_ViewBinding(WarehouseDeliveryProgressActivity target,
      View source) {
    this.target = target;

    target.tvTime0 = Utils.findRequiredViewAsType(source, R.id.tv_time0, "field 'tvTime0'", TextView.class);
    target.rlStatus0 = Utils.findRequiredViewAsType(source, R.id.rl_status0, "field 'rlStatus0'", RelativeLayout.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.rlStatus1 = Utils.findRequiredViewAsType(source, R.id.rl_status1, "field 'rlStatus1'", RelativeLayout.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.rlStatus2 = Utils.findRequiredViewAsType(source, R.id.rl_status2, "field 'rlStatus2'", RelativeLayout.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.rlStatus4 = Utils.findRequiredViewAsType(source, R.id.rl_status4, "field 'rlStatus4'", RelativeLayout.class);
    target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'mTvStatus1'", TextView.class);
    target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'mTvStatus2'", TextView.class);
    target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'mTvStatus3'", TextView.class);
    target.mTvStatus4 = Utils.findRequiredViewAsType(source, R.id.tv_status4, "field 'mTvStatus4'", TextView.class);
    target.mTvStatus0 = Utils.findRequiredViewAsType(source, R.id.tv_status0, "field 'mTvStatus0'", TextView.class);
    // The lines and points are bound as plain View, so no type check applies to them.
    target.mVLine0 = Utils.findRequiredView(source, R.id.v_line0, "field 'mVLine0'");
    target.mVLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'mVLine1'");
    target.mVLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'mVLine2'");
    target.mVPoint3 = Utils.findRequiredView(source, R.id.v_point3, "field 'mVPoint3'");
    target.mVPoint4 = Utils.findRequiredView(source, R.id.v_point4, "field 'mVPoint4'");
  }

  @Override
  public void unbind() {
    WarehouseDeliveryProgressActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references into the view tree.
    target.tvTime0 = null;
    target.rlStatus0 = null;
    target.tvTime1 = null;
    target.rlStatus1 = null;
    target.tvTime2 = null;
    target.rlStatus2 = null;
    target.tvTime4 = null;
    target.rlStatus4 = null;
    target.mTvStatus1 = null;
    target.mTvStatus2 = null;
    target.mTvStatus3 = null;
    target.mTvStatus4 = null;
    target.mTvStatus0 = null;
    target.mVLine0 = null;
    target.mVLine1 = null;
    target.mVLine2 = null;
    target.mVPoint3 = null;
    target.mVPoint4 = null;
  }
}
