/*
 * Binds the detail screen's views into WaitBoudPayDetailAct's fields with ButterKnife's helpers
 * and releases them again in unbind. The constructor looks up each view id under a root view and
 * assigns it to the matching field. unbind may run once per binding and nulls every field it set,
 * so the activity no longer holds its views after teardown.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class WaitBoudPayDetailAct_ViewBinding implements Unbinder {
  private WaitBoudPayDetailAct target;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be set when this binding is created.
   */
  public WaitBoudPayDetailAct_ViewBinding(WaitBoudPayDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitBoudPayDetailAct_ViewBinding(WaitBoudPayDetailAct target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the requested class, so a layout change fails here at bind time rather than
    // as a later null.
    target.mLyGoods = Utils.findRequiredViewAsType(source, R.id.ly_goods, "field 'mLyGoods'", LinearLayout.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvMotorcadeName = Utils.findRequiredViewAsType(source, R.id.tv_motorcadeName, "field 'mTvMotorcadeName'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_orderSn, "field 'mTvOrderSn'", TextView.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'mTvTotalFee'", TextView.class);
    target.mTvSecurityFee = Utils.findRequiredViewAsType(source, R.id.tv_securityFee, "field 'mTvSecurityFee'", TextView.class);
    target.mTvCountDownStorePayEndtime = Utils.findRequiredViewAsType(source, R.id.tv_countDownStorePayEndtime, "field 'mTvCountDownStorePayEndtime'", TextView.class);
    target.mLyCountDownStorePayEndtime = Utils.findRequiredViewAsType(source, R.id.ly_countDownStorePayEndtime, "field 'mLyCountDownStorePayEndtime'", LinearLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", LinearLayout.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitBoudPayDetailAct target = this.target;
    // A second unbind finds target already null and throws, which limits clearing to once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLyGoods = null;
    target.mTvCancel = null;
    target.mTvMotorcadeName = null;
    target.mTvUserName = null;
    target.mTvCreateTime = null;
    target.mTvOrderSn = null;
    target.mTvTotalFee = null;
    target.mTvSecurityFee = null;
    target.mTvCountDownStorePayEndtime = null;
    target.mLyCountDownStorePayEndtime = null;
    target.mRlBottom = null;
    target.mTvPay = null;
  }
}
