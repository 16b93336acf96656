/*
 * Binds the activity's view fields to views found by id in a source view, and clears them again on
 * unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  /**
   * Uses the window's decor view as the source, so the activity's content must already be set.
   */
  public TixianActivity_ViewBinding(TixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TixianActivity_ViewBinding(TixianActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is missing, and the typed
    // form also casts to the given class.
    target.mTvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'mTvBankname'", TextView.class);
    target.mRlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'mRlBank'", RelativeLayout.class);
    target.mTvBindbank = Utils.findRequiredViewAsType(source, R.id.tv_bindbank, "field 'mTvBindbank'", TextView.class);
    target.mRLBankinfo = Utils.findRequiredViewAsType(source, R.id.rl_bankinfo, "field 'mRLBankinfo'", RelativeLayout.class);
    target.mLyTab1 = Utils.findRequiredViewAsType(source, R.id.ly_tab1, "field 'mLyTab1'", LinearLayout.class);
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'mTvTab1'", TextView.class);
    // The underline fields are plain View, so no typed lookup is needed.
    target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
    target.mLyTab2 = Utils.findRequiredViewAsType(source, R.id.ly_tab2, "field 'mLyTab2'", LinearLayout.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'mTvTab2'", TextView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTvBanktitle = Utils.findRequiredViewAsType(source, R.id.tv_banktitle, "field 'mTvBanktitle'", TextView.class);
    target.mRlBankaddress = Utils.findRequiredViewAsType(source, R.id.rl_bankaddress, "field 'mRlBankaddress'", RelativeLayout.class);
    target.mTvPcd = Utils.findRequiredViewAsType(source, R.id.tv_pcd, "field 'mTvPcd'", TextView.class);
    target.mLyBankbranch = Utils.findRequiredViewAsType(source, R.id.ly_bankbranch, "field 'mLyBankbranch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice. Afterwards every
    // bound field is null, so the activity must not touch them.
    TixianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBankname = null;
    target.mRlBank = null;
    target.mTvBindbank = null;
    target.mRLBankinfo = null;
    target.mLyTab1 = null;
    target.mTvTab1 = null;
    target.mViewLine1 = null;
    target.mLyTab2 = null;
    target.mTvTab2 = null;
    target.mViewLine2 = null;
    target.mViewPager = null;
    target.mTvBanktitle = null;
    target.mRlBankaddress = null;
    target.mTvPcd = null;
    target.mLyBankbranch = null;
  }
}
