/*
 * Binds the six card-detail text views of BankDetailAct by id under a root view, and sets those
 * fields back to null on unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class BankDetailAct_ViewBinding implements Unbinder {
  private BankDetailAct target;

  public BankDetailAct_ViewBinding(BankDetailAct target) {
    // Uses the window's decor view as the root, so every lookup searches the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BankDetailAct_ViewBinding(BankDetailAct target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing or the view is not a
    // TextView.
    target.mTvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'mTvBankname'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvSinglePay = Utils.findRequiredViewAsType(source, R.id.tv_singlePay, "field 'mTvSinglePay'", TextView.class);
    target.mTvPerTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_perTotalPay, "field 'mTvPerTotalPay'", TextView.class);
    target.mTvJiebang = Utils.findRequiredViewAsType(source, R.id.tv_jiebang, "field 'mTvJiebang'", TextView.class);
  }

  @Override
  public void unbind() {
    BankDetailAct target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.mTvBankname = null;
    target.mTvType = null;
    target.mTvNumber = null;
    target.mTvSinglePay = null;
    target.mTvPerTotalPay = null;
    target.mTvJiebang = null;
  }
}
