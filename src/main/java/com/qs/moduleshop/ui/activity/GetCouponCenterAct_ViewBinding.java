/*
 * Links the title, right-hand text and list views of the coupon center screen to its fields, and
 * unbind clears them again. The one-argument constructor searches the activity's window, and the
 * two-argument one searches any given root view.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class GetCouponCenterAct_ViewBinding implements Unbinder {
  private GetCouponCenterAct target;

  @UiThread
  public GetCouponCenterAct_ViewBinding(GetCouponCenterAct target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponCenterAct_ViewBinding(GetCouponCenterAct target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type; the quoted field name goes into that
    // error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponCenterAct target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rvList = null;
  }
}
