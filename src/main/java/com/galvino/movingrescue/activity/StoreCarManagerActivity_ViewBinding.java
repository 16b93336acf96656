/*
 * Binds four views of StoreCarManagerActivity (the empty-state text, the arrow tab layout, the
 * pager and the content layout) to its fields by resource id, and clears them again on unbind; one
 * instance serves one activity.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.tablayout.TabLayoutWithArrowIndicator;

public class StoreCarManagerActivity_ViewBinding implements Unbinder {
  private StoreCarManagerActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public StoreCarManagerActivity_ViewBinding(StoreCarManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from the source tree or the view is not of the
   * requested class, so a layout change shows up at bind time.
   */
  public StoreCarManagerActivity_ViewBinding(StoreCarManagerActivity target, View source) {
    this.target = target;

    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTablayoutServiceCar = Utils.findRequiredViewAsType(source, R.id.tablayout_service_car, "field 'mTablayoutServiceCar'", TabLayoutWithArrowIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreCarManagerActivity target = this.target;
    // The target is nulled right below, so a second unbind call lands here and throws instead of
    // clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmpty = null;
    target.mTablayoutServiceCar = null;
    target.mViewPager = null;
    target.mLlContent = null;
  }
}
