/*
 * Finds the four view fields of MyEquityListViewHolder under the given root by resource id and
 * expected class, and clears them again in unbind. A missing or wrongly typed view fails in the
 * constructor; unbind works once, and a second call throws IllegalStateException.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MyEquityListViewHolder_ViewBinding implements Unbinder {
  private MyEquityListViewHolder target;

  public MyEquityListViewHolder_ViewBinding(MyEquityListViewHolder target, View source) {
    this.target = target;

    target.mTvStoreRightsStatus = Utils.findRequiredViewAsType(source, R.id.tv_storeRightsStatus, "field 'mTvStoreRightsStatus'", TextView.class);
    target.mTvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'mTvTimeTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'mLyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyEquityListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind sees null and throws.
    this.target = null;

    target.mTvStoreRightsStatus = null;
    target.mTvTimeTitle = null;
    target.mTvTime = null;
    target.mLyItem = null;
  }
}
