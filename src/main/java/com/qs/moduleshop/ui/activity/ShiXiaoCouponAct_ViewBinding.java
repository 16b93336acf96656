/*
 * Fills the coupon screen's title and list fields from a view tree, by default the window's decor
 * view, and nulls them in unbind. A second unbind throws, because the first one clears the target
 * reference before touching the fields.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class ShiXiaoCouponAct_ViewBinding implements Unbinder {
  private ShiXiaoCouponAct target;

  public ShiXiaoCouponAct_ViewBinding(ShiXiaoCouponAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiXiaoCouponAct_ViewBinding(ShiXiaoCouponAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShiXiaoCouponAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
  }
}
