/*
 * Looks up the dialog's mTvTixian and mTvWallet TextViews by id and stores them on
 * TiXianPassSuccessDialogFragment, throwing if either id is missing; unbind clears both fields and
 * the target, and calling it a second time throws IllegalStateException.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TiXianPassSuccessDialogFragment_ViewBinding implements Unbinder {
  private TiXianPassSuccessDialogFragment target;

  public TiXianPassSuccessDialogFragment_ViewBinding(TiXianPassSuccessDialogFragment target,
      View source) {
    this.target = target;

    target.mTvTixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'mTvTixian'", TextView.class);
    target.mTvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'mTvWallet'", TextView.class);
  }

  @Override
  public void unbind() {
    TiXianPassSuccessDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTixian = null;
    target.mTvWallet = null;
  }
}
