/*
 * Connects InstallFragment's annotated fields to the views with matching ids inside the inflated
 * layout, and releases them again. The constructor resolves every field at once, and a required
 * lookup fails if the id is absent or the view has another type. unbind nulls the same fields and
 * may succeed only once.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class InstallFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks bindings that have already been released.
   */
  private InstallFragment target;

  /**
   * Every field of the fragment's header rows and pager is assigned here, so the fragment's
   * afterCreate can use them only after this constructor has run.
   */
  public InstallFragment_ViewBinding(InstallFragment target, View source) {
    this.target = target;

    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRlWaitinstall = Utils.findRequiredViewAsType(source, R.id.rl_waitinstall, "field 'mRlWaitinstall'", RelativeLayout.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mRlAlreadyinstall = Utils.findRequiredViewAsType(source, R.id.rl_alreadyinstall, "field 'mRlAlreadyinstall'", RelativeLayout.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mRlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'mRlCancel'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InstallFragment target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that touches a header view gets a
    // NullPointerException, which onInstallStatusSuccess catches.
    target.mTvTitle1 = null;
    target.mLine1 = null;
    target.mRlWaitinstall = null;
    target.mTvTitle2 = null;
    target.mLine2 = null;
    target.mRlAlreadyinstall = null;
    target.mTvTitle3 = null;
    target.mLine3 = null;
    target.mRlCancel = null;
    target.mViewPager = null;
  }
}
