/*
 * Looks up the four views of a TuiHuoPicAdapter.ViewHolder in an item view by resource id and
 * assigns them to its fields; unbind sets those fields back to null.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TuiHuoPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuiHuoPicAdapter.ViewHolder target;

  public TuiHuoPicAdapter$ViewHolder_ViewBinding(TuiHuoPicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // names a view of another type.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mRlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'mRlPic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TuiHuoPicAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mIvDel = null;
    target.mIvAdd = null;
    target.mRlPic = null;
  }
}
