/*
 * Links the title, list, logo, shop name, end time and condition views of the product list screen
 * to its fields. unbind sets all six fields to null. The one-argument constructor searches the
 * activity's window, so it works only after the layout has been set.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class GoodListAct_ViewBinding implements Unbinder {
  private GoodListAct target;

  @UiThread
  public GoodListAct_ViewBinding(GoodListAct target) {
    // The decor view is the top of the window's view tree, so every view in the layout can be
    // found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodListAct_ViewBinding(GoodListAct target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing or its view has another type, so a layout
    // change shows up when the screen opens and not later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'mTvEndtime'", TextView.class);
    target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodListAct target = this.target;
    // Fails on a second call so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind call hits the
    // check above.
    this.target = null;

    // Setting the view fields to null stops the activity from keeping views after unbinding.
    target.tvTitle = null;
    target.rvList = null;
    target.mIvLogo = null;
    target.mTvShopName = null;
    target.mTvEndtime = null;
    target.mTvCondition = null;
  }
}
