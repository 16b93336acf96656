/*
 * Wires the four views of a ConfirmTyreOrderAdapter row holder by id, and releases them again. The
 * constructor finds each view in the row and assigns it to the holder. unbind clears the holder's
 * fields and this object's own target.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ConfirmTyreOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmTyreOrderAdapter.ViewHolder target;

  @UiThread
  public ConfirmTyreOrderAdapter$ViewHolder_ViewBinding(ConfirmTyreOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws instead of leaving
    // the field null.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmTyreOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvNum = null;
  }
}
