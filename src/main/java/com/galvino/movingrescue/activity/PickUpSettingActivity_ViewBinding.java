/*
 * Connects PickUpSettingActivity to its layout. The constructor looks up each view by id, casts it
 * to the field's type and stores it in the activity, and for the four clickable views it installs
 * a ButterKnife debouncing listener that forwards to onViewClicked. References to those four views
 * are kept so that unbind can detach their listeners. unbind then clears every bound field and may
 * be called only once per binding.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;

public class PickUpSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private PickUpSettingActivity target;

  private View tvPickupSettingAgreementView;

  private View tvPickupSettingOpenView;

  private View tvPickupSettingPriceView;

  private View tvSeefuwupriceView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public PickUpSettingActivity_ViewBinding(PickUpSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickUpSettingActivity_ViewBinding(final PickUpSettingActivity target, View source) {
    this.target = target;

    // The quoted description goes into the exception that the lookup throws when the id is missing
    // from the layout or the view is of a different type.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tl_pickup_setting_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_pickup_setting_viewpager, "field 'mViewpager'", ViewPager.class);
    target.llPickupSetting = Utils.findRequiredViewAsType(source, R.id.ll_pickup_setting, "field 'llPickupSetting'", LinearLayout.class);
    target.cbPickupSettingAgreementState = Utils.findRequiredViewAsType(source, R.id.cb_pickup_setting_agreement_state, "field 'cbPickupSettingAgreementState'", CheckBox.class);
    View view;
    // Clickable views are first found as a plain View and then cast for the field; the uncast view
    // is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_pickup_setting_agreement, "field 'tvPickupSettingAgreement' and method 'onViewClicked'");
    target.tvPickupSettingAgreement = Utils.castView(view, R.id.tv_pickup_setting_agreement, "field 'tvPickupSettingAgreement'", TextView.class);
    tvPickupSettingAgreementView = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run, which damps rapid double taps such as two quick presses on the open view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup_setting_open, "field 'tvPickupSettingOpen' and method 'onViewClicked'");
    target.tvPickupSettingOpen = Utils.castView(view, R.id.tv_pickup_setting_open, "field 'tvPickupSettingOpen'", TextView.class);
    tvPickupSettingOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup_setting_price, "field 'tvPickupSettingPrice' and method 'onViewClicked'");
    target.tvPickupSettingPrice = Utils.castView(view, R.id.tv_pickup_setting_price, "field 'tvPickupSettingPrice'", TextView.class);
    tvPickupSettingPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlApply = Utils.findRequiredViewAsType(source, R.id.rl_pickup_setting_apply, "field 'mRlApply'", RelativeLayout.class);
    target.mIvAgreementBg = Utils.findRequiredViewAsType(source, R.id.iv_agreement_bg, "field 'mIvAgreementBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_seefuwuprice, "field 'mTvSeefuwuprice' and method 'onViewClicked'");
    target.mTvSeefuwuprice = Utils.castView(view, R.id.tv_seefuwuprice, "field 'mTvSeefuwuprice'", TextView.class);
    tvSeefuwupriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PickUpSettingActivity target = this.target;
    // A second call fails fast here instead of reclearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;
    target.llPickupSetting = null;
    target.cbPickupSettingAgreementState = null;
    target.tvPickupSettingAgreement = null;
    target.tvPickupSettingOpen = null;
    target.tvPickupSettingPrice = null;
    target.mRlApply = null;
    target.mIvAgreementBg = null;
    target.mTvSeefuwuprice = null;

    // Removing each listener drops the reference to the activity that the anonymous listener
    // captured through target.
    tvPickupSettingAgreementView.setOnClickListener(null);
    tvPickupSettingAgreementView = null;
    tvPickupSettingOpenView.setOnClickListener(null);
    tvPickupSettingOpenView = null;
    tvPickupSettingPriceView.setOnClickListener(null);
    tvPickupSettingPriceView = null;
    tvSeefuwupriceView.setOnClickListener(null);
    tvSeefuwupriceView = null;
  }
}
