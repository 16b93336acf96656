/*
 * Fills the mHackyViewPager field of ViewPagerDialogFragmentV7 from the inflated view and clears
 * it again on unbind. A binding unbinds once; a second call throws.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.HackyViewPager;

public class ViewPagerDialogFragmentV7_ViewBinding implements Unbinder {
  private ViewPagerDialogFragmentV7 target;

  @UiThread
  public ViewPagerDialogFragmentV7_ViewBinding(ViewPagerDialogFragmentV7 target, View source) {
    this.target = target;

    // Throws if the layout has no view_pager view or it is not a HackyViewPager.
    target.mHackyViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mHackyViewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerDialogFragmentV7 target = this.target;
    // target is cleared on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHackyViewPager = null;
  }
}
