/*
 * Finds the fifteen view fields of a MyWalletActivity by resource id and assigns them, then sets
 * them all back to null on unbind. No listeners are attached here; the activity registers its own
 * click handling in afterCreate.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Uses the activity window's decor view as the lookup root, so the content view must already be
   * set.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Every lookup is required: the layout must contain all fifteen ids with matching view types,
    // including the rebate-rules row that the activity may later hide, or construction throws.
    target.mRlMyBankCard = Utils.findRequiredViewAsType(source, R.id.rl_my_bankcard, "field 'mRlMyBankCard'", RelativeLayout.class);
    target.mRlMyTiXianPass = Utils.findRequiredViewAsType(source, R.id.rl_my_tixianpass, "field 'mRlMyTiXianPass'", RelativeLayout.class);
    target.mRlTiXian = Utils.findRequiredViewAsType(source, R.id.rl_tixian, "field 'mRlTiXian'", RelativeLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvPassState = Utils.findRequiredViewAsType(source, R.id.tv_passstate, "field 'mTvPassState'", TextView.class);
    target.mTvWithdrawalBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalBalance, "field 'mTvWithdrawalBalance'", TextView.class);
    target.mRlXianJin = Utils.findRequiredViewAsType(source, R.id.rl_xianjin, "field 'mRlXianJin'", RelativeLayout.class);
    target.mRlFanli = Utils.findRequiredViewAsType(source, R.id.rl_fanli, "field 'mRlFanli'", RelativeLayout.class);
    target.mRlTixianzhong = Utils.findRequiredViewAsType(source, R.id.rl_tixianzhong, "field 'mRlTixianzhong'", RelativeLayout.class);
    target.mTvReturnBalance = Utils.findRequiredViewAsType(source, R.id.tv_returnBalance, "field 'mTvReturnBalance'", TextView.class);
    target.mTvCashWithdrawalBalance = Utils.findRequiredViewAsType(source, R.id.tv_cashWithdrawalBalance, "field 'mTvCashWithdrawalBalance'", TextView.class);
    target.mTvXianjin = Utils.findRequiredViewAsType(source, R.id.tv_xianjin, "field 'mTvXianjin'", TextView.class);
    target.mTvFanli = Utils.findRequiredViewAsType(source, R.id.tv_fanli, "field 'mTvFanli'", TextView.class);
    target.mTvTixianzhong = Utils.findRequiredViewAsType(source, R.id.tv_tixianzhong, "field 'mTvTixianzhong'", TextView.class);
    target.mRlRebateRules = Utils.findRequiredViewAsType(source, R.id.rl_wallet_rebate_rules, "field 'mRlRebateRules'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null.
    target.mRlMyBankCard = null;
    target.mRlMyTiXianPass = null;
    target.mRlTiXian = null;
    target.mTvMoney = null;
    target.mTvPassState = null;
    target.mTvWithdrawalBalance = null;
    target.mRlXianJin = null;
    target.mRlFanli = null;
    target.mRlTixianzhong = null;
    target.mTvReturnBalance = null;
    target.mTvCashWithdrawalBalance = null;
    target.mTvXianjin = null;
    target.mTvFanli = null;
    target.mTvTixianzhong = null;
    target.mRlRebateRules = null;
  }
}
