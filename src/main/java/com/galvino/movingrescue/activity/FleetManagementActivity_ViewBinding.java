/*
 * Connects FleetManagementActivity's view fields to the inflated layout and routes clicks to its
 * single handler. The constructor finds each required view under the given root, casts it to the
 * field's type and assigns it; for the nine clickable views it also keeps the view in a field and
 * installs a debouncing listener that calls onViewClicked. unbind reverses this by clearing every
 * assigned field and detaching each stored listener, and a second call throws.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, which marks the binding as cleared.
   */
  private FleetManagementActivity target;

  /**
   * Clickable views are kept in fields only so unbind can detach their listeners; each pairs with
   * one clickable field of the target.
   */
  private View businessLicenseView;

  private View filledOrderView;

  private View proceedsView;

  private View driverView;

  private View carView;

  private View platformOrderView;

  private View storeOrderView;

  private View unpaidDepositView;

  private View settingView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public FleetManagementActivity_ViewBinding(FleetManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root. Every lookup is required: ButterKnife throws when an id is
   * missing, quoting the description that names the field and method, and a view of the wrong type
   * fails the cast.
   */
  public FleetManagementActivity_ViewBinding(final FleetManagementActivity target, View source) {
    this.target = target;

    View view;
    // One local is reused for each clickable view: found, cast into its field, stored for unbind,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_fleet_business_license, "field 'ivFleetBusinessLicense' and method 'onViewClicked'");
    target.ivFleetBusinessLicense = Utils.castView(view, R.id.iv_fleet_business_license, "field 'ivFleetBusinessLicense'", ImageView.class);
    businessLicenseView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it; DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only display data are found and cast in one call and get no listener.
    target.tvFleetDetailCharger = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_charger, "field 'tvFleetDetailCharger'", TextView.class);
    target.tvFleetDetailContact = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_contact, "field 'tvFleetDetailContact'", TextView.class);
    target.tvFleetDetailDelivery = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_delivery, "field 'tvFleetDetailDelivery'", TextView.class);
    target.tvFleetManagementOrder = Utils.findRequiredViewAsType(source, R.id.tv_fleet_management_order, "field 'tvFleetManagementOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fleet_management_filled_order, "field 'rlFleetManagementFilledOrder' and method 'onViewClicked'");
    target.rlFleetManagementFilledOrder = Utils.castView(view, R.id.rl_fleet_management_filled_order, "field 'rlFleetManagementFilledOrder'", RelativeLayout.class);
    filledOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFleetManagementProceeds = Utils.findRequiredViewAsType(source, R.id.tv_fleet_management_proceeds, "field 'tvFleetManagementProceeds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fleet_management_proceeds, "field 'rlFleetManagementProceeds' and method 'onViewClicked'");
    target.rlFleetManagementProceeds = Utils.castView(view, R.id.rl_fleet_management_proceeds, "field 'rlFleetManagementProceeds'", RelativeLayout.class);
    proceedsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fleet_management_driver, "field 'tvFleetManagementDriver' and method 'onViewClicked'");
    target.tvFleetManagementDriver = Utils.castView(view, R.id.tv_fleet_management_driver, "field 'tvFleetManagementDriver'", TextView.class);
    driverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fleet_management_car, "field 'tvFleetManagementCar' and method 'onViewClicked'");
    target.tvFleetManagementCar = Utils.castView(view, R.id.tv_fleet_management_car, "field 'tvFleetManagementCar'", TextView.class);
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fleet_management_platform_order, "field 'tvFleetManagementPlatformOrder' and method 'onViewClicked'");
    target.tvFleetManagementPlatformOrder = Utils.castView(view, R.id.tv_fleet_management_platform_order, "field 'tvFleetManagementPlatformOrder'", TextView.class);
    platformOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fleet_management_store_order, "field 'tvFleetManagementStoreOrder' and method 'onViewClicked'");
    target.tvFleetManagementStoreOrder = Utils.castView(view, R.id.tv_fleet_management_store_order, "field 'tvFleetManagementStoreOrder'", TextView.class);
    storeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFleetManagementName = Utils.findRequiredViewAsType(source, R.id.tv_fleet_management_name, "field 'tvFleetManagementName'", TextView.class);
    target.tvFleetNoBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_fleet_no_business_license, "field 'tvFleetNoBusinessLicense'", TextView.class);
    // The divider field is declared as a plain View, so no cast is needed.
    target.vFleetManagementLine = Utils.findRequiredView(source, R.id.v_fleet_management_line, "field 'vFleetManagementLine'");
    target.tvFleetExplanation = Utils.findRequiredViewAsType(source, R.id.tv_fleet_explanation, "field 'tvFleetExplanation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_daizhifubaozhengjin, "field 'mRlDaizhifubaozhengjin' and method 'onViewClicked'");
    target.mRlDaizhifubaozhengjin = Utils.castView(view, R.id.rl_daizhifubaozhengjin, "field 'mRlDaizhifubaozhengjin'", RelativeLayout.class);
    unpaidDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDaizhifubaozhengjinnum = Utils.findRequiredViewAsType(source, R.id.tv_daizhifubaozhengjinnum, "field 'mTvDaizhifubaozhengjinnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FleetManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.ivFleetBusinessLicense = null;
    target.tvFleetDetailCharger = null;
    target.tvFleetDetailContact = null;
    target.tvFleetDetailDelivery = null;
    target.tvFleetManagementOrder = null;
    target.rlFleetManagementFilledOrder = null;
    target.tvFleetManagementProceeds = null;
    target.rlFleetManagementProceeds = null;
    target.tvFleetManagementDriver = null;
    target.tvFleetManagementCar = null;
    target.tvFleetManagementPlatformOrder = null;
    target.tvFleetManagementStoreOrder = null;
    target.tvFleetManagementName = null;
    target.tvFleetNoBusinessLicense = null;
    target.vFleetManagementLine = null;
    target.tvFleetExplanation = null;
    target.mRlDaizhifubaozhengjin = null;
    target.mTvDaizhifubaozhengjinnum = null;
    target.mIvSetting = null;

    // Removing each listener breaks the link from the view back to the activity that the captured
    // target created.
    businessLicenseView.setOnClickListener(null);
    businessLicenseView = null;
    filledOrderView.setOnClickListener(null);
    filledOrderView = null;
    proceedsView.setOnClickListener(null);
    proceedsView = null;
    driverView.setOnClickListener(null);
    driverView = null;
    carView.setOnClickListener(null);
    carView = null;
    platformOrderView.setOnClickListener(null);
    platformOrderView = null;
    storeOrderView.setOnClickListener(null);
    storeOrderView = null;
    unpaidDepositView.setOnClickListener(null);
    unpaidDepositView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
