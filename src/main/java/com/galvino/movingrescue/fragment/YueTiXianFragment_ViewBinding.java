/*
 * Looks up the nine views of the withdrawal layout by id and puts them into the fragment's fields.
 * Each lookup fails with an exception if its view is absent or of another type. unbind sets all
 * nine fields back to null, and it may run only once, because it clears the stored target and a
 * second call throws IllegalStateException.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class YueTiXianFragment_ViewBinding implements Unbinder {
  private YueTiXianFragment target;

  /**
   * The fragment's afterCreate sets listeners and text on these fields, so this binding has to be
   * done before afterCreate runs.
   */
  public YueTiXianFragment_ViewBinding(YueTiXianFragment target, View source) {
    this.target = target;

    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    // Bound as an EditText because the fragment reads and rewrites the amount text and moves its
    // cursor.
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mIvClearet = Utils.findRequiredViewAsType(source, R.id.iv_clearet, "field 'mIvClearet'", ImageView.class);
    target.mTvDaoZhangTiShi = Utils.findRequiredViewAsType(source, R.id.tv_daozhangtishi, "field 'mTvDaoZhangTiShi'", TextView.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mTvShouXuFei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'mTvShouXuFei'", TextView.class);
    target.mTvShiJiDaoZhang = Utils.findRequiredViewAsType(source, R.id.tv_shijidaozhang, "field 'mTvShiJiDaoZhang'", TextView.class);
    target.mTvWithdrawalReminder = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_reminder, "field 'mTvWithdrawalReminder'", TextView.class);
  }

  @Override
  public void unbind() {
    YueTiXianFragment target = this.target;
    // Reading the target into a local first lets the fields be cleared after the stored reference
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAll = null;
    target.mEtMoney = null;
    target.mTvSubmit = null;
    target.mIvClearet = null;
    target.mTvDaoZhangTiShi = null;
    target.mTvError = null;
    target.mTvShouXuFei = null;
    target.mTvShiJiDaoZhang = null;
    target.mTvWithdrawalReminder = null;
  }
}
