/*
 * Looks up ReturnRecordActivity's ViewPager and TabLayout by id, searching the window's decor view
 * when no root is given, and sets both fields to null on unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;

public class ReturnRecordActivity_ViewBinding implements Unbinder {
  private ReturnRecordActivity target;

  public ReturnRecordActivity_ViewBinding(ReturnRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnRecordActivity_ViewBinding(ReturnRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has another
    // type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_recoder_content, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_recoder_header, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ReturnRecordActivity target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
