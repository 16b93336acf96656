/*
 * Finds the tab bar and the view pager of ClaimActivity's layout by id and assigns them to the
 * activity's fields. unbind() nulls both fields again.
 */
package com.galvino.movingrescue.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;

public class ClaimActivity_ViewBinding implements Unbinder {
  private ClaimActivity target;

  public ClaimActivity_ViewBinding(ClaimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimActivity_ViewBinding(ClaimActivity target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tl_claim_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_claim_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClaimActivity target = this.target;
    // A repeat call throws because target was already cleared, so unbind works only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;
  }
}
