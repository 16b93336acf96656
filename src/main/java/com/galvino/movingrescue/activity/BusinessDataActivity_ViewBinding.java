/*
 * Wires the three views of BusinessDataActivity by id, failing at bind time if any view is missing
 * or of the wrong type, and clears them again on unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;

public class BusinessDataActivity_ViewBinding implements Unbinder {
  private BusinessDataActivity target;

  public BusinessDataActivity_ViewBinding(BusinessDataActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDataActivity_ViewBinding(BusinessDataActivity target, View source) {
    this.target = target;

    target.tlBusinessData = Utils.findRequiredViewAsType(source, R.id.tl_business_data, "field 'tlBusinessData'", TabLayout.class);
    target.vpBusinessData = Utils.findRequiredViewAsType(source, R.id.vp_business_data, "field 'vpBusinessData'", ViewPager.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_business_data_time, "field 'tvDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessDataActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlBusinessData = null;
    target.vpBusinessData = null;
    target.tvDeadline = null;
  }
}
