/*
 * Puts the fragment's list view and total-fee text view into its fields from an inflated layout,
 * and clears both on unbind. The constructor fills the fields; unbind may run once only, because
 * it clears the stored target.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class WaitBoudPayHistoryListStatusFragment_ViewBinding implements Unbinder {
  private WaitBoudPayHistoryListStatusFragment target;

  public WaitBoudPayHistoryListStatusFragment_ViewBinding(WaitBoudPayHistoryListStatusFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type.
    target.mLvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'mLvMessage'", ListView.class);
    target.mTvTotalfee = Utils.findRequiredViewAsType(source, R.id.tv_totalfee, "field 'mTvTotalfee'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitBoudPayHistoryListStatusFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvMessage = null;
    target.mTvTotalfee = null;
  }
}
