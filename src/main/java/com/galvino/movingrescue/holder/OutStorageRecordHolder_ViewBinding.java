/*
 * Connects an OutStorageRecordHolder to the nine views of an inflated storage record row, and
 * clears them again. The constructor performs each required typed lookup under source, throwing if
 * an id is missing or the view is of the wrong class. unbind nulls the same fields and the holder
 * reference, and throws if it is called a second time.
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

public class OutStorageRecordHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; the null check in unbind relies on
   * this.
   */
  private OutStorageRecordHolder target;

  public OutStorageRecordHolder_ViewBinding(OutStorageRecordHolder target, View source) {
    this.target = target;

    // These lookups must succeed before getInflateView reads text colours from mTvSn and the other
    // text views.
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvOperName = Utils.findRequiredViewAsType(source, R.id.tv_operName, "field 'mTvOperName'", TextView.class);
    target.mLyGroup = Utils.findRequiredViewAsType(source, R.id.ly_group, "field 'mLyGroup'", LinearLayout.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
    target.mIvInvalid = Utils.findRequiredViewAsType(source, R.id.iv_invalid, "field 'mIvInvalid'", ImageView.class);
    target.mTvPickupPointHint = Utils.findRequiredViewAsType(source, R.id.tv_pickup_point_hint, "field 'mTvPickupPointHint'", TextView.class);
    target.mTvPickupPoint = Utils.findRequiredViewAsType(source, R.id.tv_pickup_point, "field 'mTvPickupPoint'", TextView.class);
    target.mLlPickupPoint = Utils.findRequiredViewAsType(source, R.id.ll_pickup_point, "field 'mLlPickupPoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutStorageRecordHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise null the fields of an already
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSn = null;
    target.mTvCreateTime = null;
    target.mTvOperName = null;
    target.mLyGroup = null;
    target.mRlItem = null;
    target.mIvInvalid = null;
    target.mTvPickupPointHint = null;
    target.mTvPickupPoint = null;
    target.mLlPickupPoint = null;
  }
}
