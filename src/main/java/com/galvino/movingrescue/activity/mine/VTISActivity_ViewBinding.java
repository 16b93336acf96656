/*
 * Binds VTISActivity's tab strip and pager to their views in the layout and clears them on unbind.
 * Neither view gets a listener here, so unbinding only nulls the two fields and marks the binding
 * as cleared.
 */
package com.galvino.movingrescue.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;

public class VTISActivity_ViewBinding implements Unbinder {
  private VTISActivity target;

  public VTISActivity_ViewBinding(VTISActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VTISActivity_ViewBinding(VTISActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VTISActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
