/*
 * Connects the fragment's nine view fields to views in its inflated layout by id, and sets them
 * back to null on unbind.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FanLiTiXianFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null.
   */
  private FanLiTiXianFragment target;

  /**
   * Each lookup fails with an exception when the id is missing from source or the view has another
   * type, so layout ids and field types must match.
   */
  public FanLiTiXianFragment_ViewBinding(FanLiTiXianFragment target, View source) {
    this.target = target;

    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvWithdrawalBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalBalance, "field 'mTvWithdrawalBalance'", TextView.class);
    target.mIvClearet = Utils.findRequiredViewAsType(source, R.id.iv_clearet, "field 'mIvClearet'", ImageView.class);
    target.mTvDaoZhangTiShi = Utils.findRequiredViewAsType(source, R.id.tv_daozhangtishi, "field 'mTvDaoZhangTiShi'", TextView.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mTvShouXuFei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'mTvShouXuFei'", TextView.class);
    target.mTvShiJiDaoZhang = Utils.findRequiredViewAsType(source, R.id.tv_shijidaozhang, "field 'mTvShiJiDaoZhang'", TextView.class);
  }

  @Override
  public void unbind() {
    FanLiTiXianFragment target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views.
    target.mTvAll = null;
    target.mEtMoney = null;
    target.mTvSubmit = null;
    target.mTvWithdrawalBalance = null;
    target.mIvClearet = null;
    target.mTvDaoZhangTiShi = null;
    target.mTvError = null;
    target.mTvShouXuFei = null;
    target.mTvShiJiDaoZhang = null;
  }
}
