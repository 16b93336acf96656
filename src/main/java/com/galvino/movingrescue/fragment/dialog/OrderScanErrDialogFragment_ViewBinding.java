/*
 * Looks up the single confirm TextView of an OrderScanErrDialogFragment into mTvComfirm and clears
 * it on unbind. The lookup throws, naming the field, if tv_comfirm is missing or not a TextView.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class OrderScanErrDialogFragment_ViewBinding implements Unbinder {
  private OrderScanErrDialogFragment target;

  public OrderScanErrDialogFragment_ViewBinding(OrderScanErrDialogFragment target, View source) {
    this.target = target;

    target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderScanErrDialogFragment target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComfirm = null;
  }
}
