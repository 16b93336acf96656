/*
 * Connects ConfirmOrderActivity to its layout. It finds fourteen views by R2.id into the
 * activity's fields, then wires three views to the activity's shared onClick through debounced
 * listeners. unbind clears the fields and listeners and throws if called a second time. Every
 * lookup is required, so the layout must contain each id with a matching view type.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qs.moduleshop.R2;

/** ButterKnife's binding of ConfirmOrderActivity (what its annotation processor generates). */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;
  private View view_tv_sure;
  private View view_layout_address;
  private View view_rl_pingtaiyouhui;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the lookup throw with the quoted field text, so
   * the screen fails at bind time.
   */
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R2.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R2.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R2.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R2.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R2.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R2.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.mTvCouponname = Utils.findRequiredViewAsType(source, R2.id.tv_couponname, "field 'mTvCouponname'", TextView.class);
    // rl_pingtaiyouhui is looked up again below as a click target, so this same layout is both a
    // field and clickable.
    target.mRlPingtaiyouhui = Utils.findRequiredViewAsType(source, R2.id.rl_pingtaiyouhui, "field 'mRlPingtaiyouhui'", RelativeLayout.class);
    target.mTvReturnIncrementBalance = Utils.findRequiredViewAsType(source, R2.id.tv_return_incrementbalance, "field 'mTvReturnIncrementBalance'", TextView.class);
    target.mIvFanlibalance = Utils.findRequiredViewAsType(source, R2.id.iv_fanlibalance, "field 'mIvFanlibalance'", ImageView.class);
    target.mRlFanlibalance = Utils.findRequiredViewAsType(source, R2.id.rl_fanlibalance, "field 'mRlFanlibalance'", RelativeLayout.class);
    target.mTvWithdrawalBalance = Utils.findRequiredViewAsType(source, R2.id.tv_withdrawal_balance, "field 'mTvWithdrawalBalance'", TextView.class);
    target.mIvWithdrawalBalance = Utils.findRequiredViewAsType(source, R2.id.iv_withdrawal_balance, "field 'mIvWithdrawalBalance'", ImageView.class);
    target.mRlWithdrawalBalance = Utils.findRequiredViewAsType(source, R2.id.rl_withdrawal_balance, "field 'mRlWithdrawalBalance'", RelativeLayout.class);
    // All three click targets call the one onClick, which tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R2.id.tv_sure, "method 'onClick'");
    view_tv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured final target keeps the activity reachable from the view until unbind
        // removes this listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.layout_address, "method 'onClick'");
    view_layout_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.rl_pingtaiyouhui, "method 'onClick'");
    view_rl_pingtaiyouhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // target is nulled right after, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvNeedPay = null;
    target.mTvCouponname = null;
    target.mRlPingtaiyouhui = null;
    target.mTvReturnIncrementBalance = null;
    target.mIvFanlibalance = null;
    target.mRlFanlibalance = null;
    target.mTvWithdrawalBalance = null;
    target.mIvWithdrawalBalance = null;
    target.mRlWithdrawalBalance = null;
    // Listeners are removed before the references are dropped, because each one holds the
    // activity.
    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;
    view_layout_address.setOnClickListener(null);
    view_layout_address = null;
    view_rl_pingtaiyouhui.setOnClickListener(null);
    view_rl_pingtaiyouhui = null;
  }
}
