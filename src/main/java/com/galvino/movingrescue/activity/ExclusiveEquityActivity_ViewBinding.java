/*
 * Connects ExclusiveEquityActivity's six view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument one takes
 * any root, assigns each field through a required, type-checked lookup and keeps the activity for
 * unbind. unbind nulls the same six fields and throws if it is called a second time.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ExclusiveEquityActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private ExclusiveEquityActivity target;

  public ExclusiveEquityActivity_ViewBinding(ExclusiveEquityActivity target) {
    // The activity's content layout must already be set, or the required lookups below will not
    // find their views.
    this(target, target.getWindow().getDecorView());
  }

  public ExclusiveEquityActivity_ViewBinding(ExclusiveEquityActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view type
    // differs.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'mListview'", ListView.class);
    target.mTvRightsTime = Utils.findRequiredViewAsType(source, R.id.tv_rightsTime, "field 'mTvRightsTime'", TextView.class);
    target.mTvStoreRightsStatus = Utils.findRequiredViewAsType(source, R.id.tv_storeRightsStatus, "field 'mTvStoreRightsStatus'", TextView.class);
    target.mTvTotalRightsAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalRightsAmount, "field 'mTvTotalRightsAmount'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mLyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'mLyTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExclusiveEquityActivity target = this.target;
    // Guards against a repeated unbind after the reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mTvRightsTime = null;
    target.mTvStoreRightsStatus = null;
    target.mTvTotalRightsAmount = null;
    target.mTvCancel = null;
    target.mLyTop = null;
  }
}
