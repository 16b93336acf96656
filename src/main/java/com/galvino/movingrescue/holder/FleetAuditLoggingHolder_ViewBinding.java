/*
 * Looks up the six views of the audit row and stores them into the holder's fields. It also wires
 * the row container's click to onViewClicked and keeps the container so unbind can detach the
 * listener. unbind clears the fields and the listener and can run only once.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetAuditLoggingHolder_ViewBinding implements Unbinder {
  private FleetAuditLoggingHolder target;

  /**
   * Kept apart from the holder field so unbind can still reach the view after the holder's field
   * is nulled.
   */
  private View llItemFleetAuditLoggingView;

  public FleetAuditLoggingHolder_ViewBinding(final FleetAuditLoggingHolder target, View source) {
    this.target = target;

    target.tvFleetAuditLoggingName = Utils.findRequiredViewAsType(source, R.id.tv_fleet_audit_logging_name, "field 'tvFleetAuditLoggingName'", TextView.class);
    target.tvFleetAuditLoggingStatus = Utils.findRequiredViewAsType(source, R.id.tv_fleet_audit_logging_status, "field 'tvFleetAuditLoggingStatus'", TextView.class);
    target.tvFleetAuditLoggingCharger = Utils.findRequiredViewAsType(source, R.id.tv_fleet_audit_logging_charger, "field 'tvFleetAuditLoggingCharger'", TextView.class);
    target.tvFleetAuditLoggingContack = Utils.findRequiredViewAsType(source, R.id.tv_fleet_audit_logging_contack, "field 'tvFleetAuditLoggingContack'", TextView.class);
    target.tvFleetAuditLoggingDelivery = Utils.findRequiredViewAsType(source, R.id.tv_fleet_audit_logging_delivery, "field 'tvFleetAuditLoggingDelivery'", TextView.class);
    // The description names both the field and the method, because a missing view breaks both
    // bindings.
    View view = Utils.findRequiredView(source, R.id.ll_item_fleet_audit_logging, "field 'llItemFleetAuditLogging' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is assigned.
    target.llItemFleetAuditLogging = Utils.castView(view, R.id.ll_item_fleet_audit_logging, "field 'llItemFleetAuditLogging'", LinearLayout.class);
    llItemFleetAuditLoggingView = view;
    // The debouncing listener filters rapid repeat clicks before it forwards one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FleetAuditLoggingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a second unbind finds null and throws.
    this.target = null;

    target.tvFleetAuditLoggingName = null;
    target.tvFleetAuditLoggingStatus = null;
    target.tvFleetAuditLoggingCharger = null;
    target.tvFleetAuditLoggingContack = null;
    target.tvFleetAuditLoggingDelivery = null;
    target.llItemFleetAuditLogging = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the target.
    llItemFleetAuditLoggingView.setOnClickListener(null);
    llItemFleetAuditLoggingView = null;
  }
}
