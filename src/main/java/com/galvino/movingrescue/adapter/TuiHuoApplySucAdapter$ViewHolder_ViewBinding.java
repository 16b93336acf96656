/*
 * Looks up the title and return-quantity TextViews for a TuiHuoApplySucAdapter.ViewHolder and
 * drops both references on unbind; a repeated unbind throws because target is already null.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TuiHuoApplySucAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuiHuoApplySucAdapter.ViewHolder target;

  public TuiHuoApplySucAdapter$ViewHolder_ViewBinding(TuiHuoApplySucAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReturnInvoiceQuantity = Utils.findRequiredViewAsType(source, R.id.tv_returnInvoiceQuantity, "field 'tvReturnInvoiceQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiHuoApplySucAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so the guard above catches any later call.
    this.target = null;

    target.tvTitle = null;
    target.tvReturnInvoiceQuantity = null;
  }
}
