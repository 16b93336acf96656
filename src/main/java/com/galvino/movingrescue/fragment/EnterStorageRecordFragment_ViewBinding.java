/*
 * Connects EnterStorageRecordFragment to its layout by putting the circle tab strip and the
 * ViewPager into the fragment's fields; unbind clears them so the fragment no longer holds those
 * views.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.PagerCircleTab;

public class EnterStorageRecordFragment_ViewBinding implements Unbinder {
  private EnterStorageRecordFragment target;

  public EnterStorageRecordFragment_ViewBinding(EnterStorageRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a broken layout
    // fails when binding rather than later when the field is used.
    target.mPctTab = Utils.findRequiredViewAsType(source, R.id.pager_circle_tab_record, "field 'mPctTab'", PagerCircleTab.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_record, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EnterStorageRecordFragment target = this.target;
    // Clearing target first means any call after the first unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPctTab = null;
    target.mViewPager = null;
  }
}
