/*
 * Connects the six views of the tyre product row to TyreViewHolder's fields and clears them on
 * unbind. Each field is resolved by id and checked against its declared class, so the row layout
 * must contain every id.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TyreViewHolder_ViewBinding implements Unbinder {
  private TyreViewHolder target;

  public TyreViewHolder_ViewBinding(TyreViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the quoted field name
    // appears in that message.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDestription = Utils.findRequiredViewAsType(source, R.id.tv_destription, "field 'mTvDestription'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'mLyItem'", LinearLayout.class);
    target.mTvYuanJia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'mTvYuanJia'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local and the field is nulled first, so the fields below can still
    // be cleared while a repeated unbind throws IllegalStateException.
    TyreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvDestription = null;
    target.mTvPrice = null;
    target.mLyItem = null;
    target.mTvYuanJia = null;
  }
}
