/*
 * Connects a MessageListViewHolder's annotated fields to the views in its inflated row. The
 * constructor looks up each of the nine ids in the source view and assigns the cast result to the
 * matching field, and unbind sets them all back to null. ButterKnife.bind in the holder's
 * getInflateView creates this binding, so the fields exist only after that call.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MessageListViewHolder_ViewBinding implements Unbinder {
  private MessageListViewHolder target;

  public MessageListViewHolder_ViewBinding(MessageListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing from the
    // layout or the view has another type.
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    target.mLyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'mLyItem'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mLyMes = Utils.findRequiredViewAsType(source, R.id.ly_mes, "field 'mLyMes'", LinearLayout.class);
    target.mRlShangHu = Utils.findRequiredViewAsType(source, R.id.rl_shanghu, "field 'mRlShangHu'", RelativeLayout.class);
    target.mRlKeFu = Utils.findRequiredViewAsType(source, R.id.rl_kefu, "field 'mRlKeFu'", RelativeLayout.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeTv = null;
    target.mTimeTv = null;
    target.mContentTv = null;
    target.mLyItem = null;
    target.mIvLogo = null;
    target.mLyMes = null;
    target.mRlShangHu = null;
    target.mRlKeFu = null;
    target.mTvCount = null;
  }
}
