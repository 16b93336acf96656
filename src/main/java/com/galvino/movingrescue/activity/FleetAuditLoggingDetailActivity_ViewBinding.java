/*
 * Connects FleetAuditLoggingDetailActivity's annotated fields to views in its layout and routes
 * its two clickable views to onViewClicked. The one-argument constructor binds against the
 * window's decor view. The two-argument one looks up each id under the given root, assigns the
 * field, and keeps the clickable views so their listeners can be removed later. unbind clears
 * every field and listener once, and a second call throws.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetAuditLoggingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FleetAuditLoggingDetailActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewIvFleetBusinessLicense;

  private View viewTvFleetDetailModify;

  public FleetAuditLoggingDetailActivity_ViewBinding(FleetAuditLoggingDetailActivity target) {
    // Binds against the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FleetAuditLoggingDetailActivity_ViewBinding(final FleetAuditLoggingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the layout lacks the id or the
    // view has a different type.
    target.tvFleetStatus = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_status, "field 'tvFleetStatus'", TextView.class);
    target.tvFleetStatusNopassReason = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_status_nopass_reason, "field 'tvFleetStatusNopassReason'", TextView.class);
    target.llFleetStatusNopass = Utils.findRequiredViewAsType(source, R.id.ll_fleet_detail_status_nopass, "field 'llFleetStatusNopass'", LinearLayout.class);
    target.tvFleetDetailName = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_name, "field 'tvFleetDetailName'", TextView.class);
    // The license image is both a field and a click target, so it is found once, then cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_fleet_detail_business_license, "field 'ivFleetBusinessLicense' and method 'onViewClicked'");
    target.ivFleetBusinessLicense = Utils.castView(view, R.id.iv_fleet_detail_business_license, "field 'ivFleetBusinessLicense'", ImageView.class);
    viewIvFleetBusinessLicense = view;
    // The debouncing listener drops further clicks until the current one has been handled, then
    // passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFleetDetailCharger = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_charger, "field 'tvFleetDetailCharger'", TextView.class);
    target.tvFleetDetailContact = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_contact, "field 'tvFleetDetailContact'", TextView.class);
    target.tvFleetDetailDelivery = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_delivery, "field 'tvFleetDetailDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fleet_detail_modify, "field 'tvFleetDetailModify' and method 'onViewClicked'");
    target.tvFleetDetailModify = Utils.castView(view, R.id.tv_fleet_detail_modify, "field 'tvFleetDetailModify'", TextView.class);
    viewTvFleetDetailModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFleetDetailNoBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_fleet_detail_no_business_license, "field 'tvFleetDetailNoBusinessLicense'", TextView.class);
  }

  @Override
  public void unbind() {
    FleetAuditLoggingDetailActivity target = this.target;
    // The target is copied before the reference is nulled, so the fields can still be cleared
    // after the double-unbind guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFleetStatus = null;
    target.tvFleetStatusNopassReason = null;
    target.llFleetStatusNopass = null;
    target.tvFleetDetailName = null;
    target.ivFleetBusinessLicense = null;
    target.tvFleetDetailCharger = null;
    target.tvFleetDetailContact = null;
    target.tvFleetDetailDelivery = null;
    target.tvFleetDetailModify = null;
    target.tvFleetDetailNoBusinessLicense = null;

    // Removing the listeners stops the views from holding references back to the activity.
    viewIvFleetBusinessLicense.setOnClickListener(null);
    viewIvFleetBusinessLicense = null;
    viewTvFleetDetailModify.setOnClickListener(null);
    viewTvFleetDetailModify = null;
  }
}
