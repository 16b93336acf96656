/*
 * Assigns the check mark and the two address TextViews of AddressPickListViewHolder from an
 * inflated row, and clears them again on unbind.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AddressPickListViewHolder_ViewBinding implements Unbinder {
  private AddressPickListViewHolder target;

  public AddressPickListViewHolder_ViewBinding(AddressPickListViewHolder target, View source) {
    this.target = target;

    // Throws if an id is missing or of another type; the quoted field name appears in that error.
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressPickListViewHolder target = this.target;
    // Unbinding works once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSelected = null;
    target.mTvAddress = null;
    target.mTvAddressDetail = null;
  }
}
