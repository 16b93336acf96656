/*
 * Binds the single bank-name TextView of a KaiHuBankListViewHolder by id and clears it on unbind.
 * A second unbind throws IllegalStateException because target is already null.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class KaiHuBankListViewHolder_ViewBinding implements Unbinder {
  private KaiHuBankListViewHolder target;

  public KaiHuBankListViewHolder_ViewBinding(KaiHuBankListViewHolder target, View source) {
    this.target = target;

    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
  }

  @Override
  public void unbind() {
    KaiHuBankListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBank = null;
  }
}
