/*
 * Connects MineOrderFragment's fields to the views in its layout and routes taps on the order row
 * to onViewClicked. The constructor looks up each view by id in the given root and fails if one is
 * missing or has the wrong type. unbind reverses this by clearing the fields and the click
 * listener, and it may run only once per binding.
 */
package com.qs.moduleshop.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class MineOrderFragment_ViewBinding implements Unbinder {
  private MineOrderFragment target;

  /**
   * Kept so unbind can remove the listener that was set on it.
   */
  private View llOrderView;

  public MineOrderFragment_ViewBinding(final MineOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tvOrderWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_pay, "field 'tvOrderWaitPay'", TextView.class);
    target.tvOrderWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_send, "field 'tvOrderWaitSend'", TextView.class);
    target.tvOrderTake = Utils.findRequiredViewAsType(source, R.id.tv_order_take, "field 'tvOrderTake'", TextView.class);
    target.tvOrderWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_evaluate, "field 'tvOrderWaitEvaluate'", TextView.class);
    target.tvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    // The row is fetched untyped first because it serves both the llOrder field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_mine_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_mine_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineOrderFragment target = this.target;
    // A second unbind finds target null and throws, so each binding is undone exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderWaitPay = null;
    target.tvOrderWaitSend = null;
    target.tvOrderTake = null;
    target.tvOrderWaitEvaluate = null;
    target.tvOrderAll = null;
    target.llOrder = null;

    // Removing the listener drops the row's reference back to the fragment through the anonymous
    // class.
    llOrderView.setOnClickListener(null);
    llOrderView = null;
  }
}
