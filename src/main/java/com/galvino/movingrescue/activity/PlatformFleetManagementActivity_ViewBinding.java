/*
 * Connects PlatformFleetManagementActivity's bound fields and its onViewClicked handler to views
 * in the layout, and later disconnects them. The constructor looks up each id under the source
 * view, casts it and stores it in the activity's field. Each of the four clickable views gets a
 * listener that forwards to onViewClicked, and is also kept here so unbind can remove that
 * listener. unbind clears every field and listener, and it may run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PlatformFleetManagementActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, and that null is how a repeat unbind
   * is detected.
   */
  private PlatformFleetManagementActivity target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners even after the
   * activity's fields are nulled.
   */
  private View viewFleetBusinessLicense;

  private View viewFleetManagementDriver;

  private View viewFleetManagementCar;

  private View viewFleetManagementPlatformOrder;

  public PlatformFleetManagementActivity_ViewBinding(PlatformFleetManagementActivity activity) {
    // With no root given, the window's decor view is used, so the whole layout is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  public PlatformFleetManagementActivity_ViewBinding(final PlatformFleetManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text argument names the field and method so
    // the error message can point to them.
    view = Utils.findRequiredView(source, R.id.iv_fleet_business_license, "field 'ivFleetBusinessLicense' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.ivFleetBusinessLicense = Utils.castView(view, R.id.iv_fleet_business_license, "field 'ivFleetBusinessLicense'", ImageView.class);
    viewFleetBusinessLicense = view;
    // The debouncing listener ignores a click that comes right after another accepted click, so a
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable use findRequiredViewAsType, which does the lookup and cast in
    // one call and needs no stored copy.
    target.tvFleetDetailCharger = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_charger, "field 'tvFleetDetailCharger'", TextView.class);
    target.tvFleetDetailContact = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_contact, "field 'tvFleetDetailContact'", TextView.class);
    target.tvFleetDetailDelivery = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_delivery, "field 'tvFleetDetailDelivery'", TextView.class);
    target.tvFleetManagementOrder = Utils.findRequiredViewAsType(source, R.id.tv_fleet_management_order, "field 'tvFleetManagementOrder'", TextView.class);
    // Same pattern as the licence image: required lookup, cast, keep the view, then attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_fleet_management_driver, "field 'tvFleetManagementDriver' and method 'onViewClicked'");
    target.tvFleetManagementDriver = Utils.castView(view, R.id.tv_fleet_management_driver, "field 'tvFleetManagementDriver'", TextView.class);
    viewFleetManagementDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fleet_management_car, "field 'tvFleetManagementCar' and method 'onViewClicked'");
    target.tvFleetManagementCar = Utils.castView(view, R.id.tv_fleet_management_car, "field 'tvFleetManagementCar'", TextView.class);
    viewFleetManagementCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fleet_management_platform_order, "field 'tvFleetManagementPlatformOrder' and method 'onViewClicked'");
    target.tvFleetManagementPlatformOrder = Utils.castView(view, R.id.tv_fleet_management_platform_order, "field 'tvFleetManagementPlatformOrder'", TextView.class);
    viewFleetManagementPlatformOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFleetManagementName = Utils.findRequiredViewAsType(source, R.id.tv_fleet_management_name, "field 'tvFleetManagementName'", TextView.class);
    target.tvFleetNoBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_fleet_no_business_license, "field 'tvFleetNoBusinessLicense'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformFleetManagementActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the binding no longer holds the activity.
    this.target = null;

    target.ivFleetBusinessLicense = null;
    target.tvFleetDetailCharger = null;
    target.tvFleetDetailContact = null;
    target.tvFleetDetailDelivery = null;
    target.tvFleetManagementOrder = null;
    target.tvFleetManagementDriver = null;
    target.tvFleetManagementCar = null;
    target.tvFleetManagementPlatformOrder = null;
    target.tvFleetManagementName = null;
    target.tvFleetNoBusinessLicense = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // listeners.
    viewFleetBusinessLicense.setOnClickListener(null);
    viewFleetBusinessLicense = null;
    viewFleetManagementDriver.setOnClickListener(null);
    viewFleetManagementDriver = null;
    viewFleetManagementCar.setOnClickListener(null);
    viewFleetManagementCar = null;
    viewFleetManagementPlatformOrder.setOnClickListener(null);
    viewFleetManagementPlatformOrder = null;
  }
}
