/*
 * Fills the cancel button, card list and add-card button fields of a BankDialogFragment from its
 * inflated view and clears them on unbind. Each lookup throws if the id is absent or the view has
 * another type. A second unbind throws because the target is dropped first.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class BankDialogFragment_ViewBinding implements Unbinder {
  private BankDialogFragment target;

  public BankDialogFragment_ViewBinding(BankDialogFragment target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
    target.mTvAddbank = Utils.findRequiredViewAsType(source, R.id.tv_addbank, "field 'mTvAddbank'", TextView.class);
  }

  @Override
  public void unbind() {
    BankDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mListview = null;
    target.mTvAddbank = null;
  }
}
