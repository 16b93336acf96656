/*
 * Fills ExclusiveEquityDesAct's seven view fields with views found by id under a root view, and
 * clears them on unbind. The one-argument constructor uses the activity window's decor view as
 * that root. unbind may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class ExclusiveEquityDesAct_ViewBinding implements Unbinder {
  private ExclusiveEquityDesAct target;

  public ExclusiveEquityDesAct_ViewBinding(ExclusiveEquityDesAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExclusiveEquityDesAct_ViewBinding(ExclusiveEquityDesAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type. The layout therefore has to contain all seven ids with these types.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
    target.mTvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'mTvBottomLeft'", TextView.class);
    target.mTvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'mTvBottomRight'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.tvDesDetail = Utils.findRequiredViewAsType(source, R.id.tv_des_detail, "field 'tvDesDetail'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExclusiveEquityDesAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mTvBottomLeft = null;
    target.mTvBottomRight = null;
    target.mTvMsg = null;
    target.mTvDes = null;
    target.tvDesDetail = null;
    target.mIvBack = null;
  }
}
