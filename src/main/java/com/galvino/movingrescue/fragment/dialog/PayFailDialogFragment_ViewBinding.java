/*
 * Connects the eight TextView fields of a PayFailDialogFragment to the views of an inflated
 * layout, and clears them again on unbind. The constructor looks up each id in source with
 * findRequiredViewAsType, which fails with the quoted field name in its message when a view is
 * missing or has another type. unbind works only once: it drops its own target reference before
 * nulling the fields, so a second call throws IllegalStateException.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PayFailDialogFragment_ViewBinding implements Unbinder {
  private PayFailDialogFragment target;

  public PayFailDialogFragment_ViewBinding(PayFailDialogFragment target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'mTvOrderid'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvReceiveAccount = Utils.findRequiredViewAsType(source, R.id.tv_receiveAccount, "field 'mTvReceiveAccount'", TextView.class);
    target.mTvReceiveCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiveCompany, "field 'mTvReceiveCompany'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    PayFailDialogFragment target = this.target;
    // This check makes unbind single-use, because target is cleared on the next line before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvComfirm = null;
    target.mTvTitle = null;
    target.mTvOrderid = null;
    target.mTvCopy = null;
    target.mTvReceiveAccount = null;
    target.mTvReceiveCompany = null;
    target.mTvPhone = null;
  }
}
