/*
 * Looks up the five views of the stock-in record row in the inflated layout, checks each one's
 * type and assigns it to the holder's fields. unbind nulls the fields again so the holder no
 * longer refers to the views.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class EnterStorageRecordHolder_ViewBinding implements Unbinder {
  private EnterStorageRecordHolder target;

  public EnterStorageRecordHolder_ViewBinding(EnterStorageRecordHolder target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing or the view has the wrong class, and the text names
    // the field for the error message.
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvOperName = Utils.findRequiredViewAsType(source, R.id.tv_operName, "field 'mTvOperName'", TextView.class);
    target.mLyGroup = Utils.findRequiredViewAsType(source, R.id.ly_group, "field 'mLyGroup'", LinearLayout.class);
    target.mIvInvalid = Utils.findRequiredViewAsType(source, R.id.iv_invalid, "field 'mIvInvalid'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnterStorageRecordHolder target = this.target;
    // The target is nulled just below, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSn = null;
    target.mTvCreateTime = null;
    target.mTvOperName = null;
    target.mLyGroup = null;
    target.mIvInvalid = null;
  }
}
