/*
 * Fills the three view fields of an OutStorageDetailMyListAdapter row holder from a row view and
 * clears them again on unbind. ButterKnife.bind in the holder constructor reaches this class, and
 * the holder must have those three fields for the lookups to succeed.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class OutStorageDetailMyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutStorageDetailMyListAdapter.ViewHolder target;

  @UiThread
  public OutStorageDetailMyListAdapter$ViewHolder_ViewBinding(OutStorageDetailMyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row view or
    // the view found has a different type.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_itemTitle, "field 'tvItemTitle'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.lyCodeList = Utils.findRequiredViewAsType(source, R.id.ly_code_list, "field 'lyCodeList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStorageDetailMyListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvQuantity = null;
    target.lyCodeList = null;
  }
}
