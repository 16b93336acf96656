/*
 * Binds a row holder to its inflated view: the constructor looks up five required child views by
 * id in the source view and stores them in the holder's fields, failing if any id is missing or
 * has another type. unbind later nulls those fields and the stored target.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PingJiaWriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PingJiaWriteAdapter.ViewHolder target;

  public PingJiaWriteAdapter$ViewHolder_ViewBinding(PingJiaWriteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mRlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'mRlPic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field makes a second unbind call throw instead of
    // clearing the holder twice.
    PingJiaWriteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mIvDel = null;
    target.mIvAdd = null;
    target.mIvPlay = null;
    target.mRlPic = null;
  }
}
