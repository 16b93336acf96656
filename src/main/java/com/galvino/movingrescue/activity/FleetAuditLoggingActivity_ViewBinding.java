/*
 * Fills FleetAuditLoggingActivity's single ListView field with the view whose id is
 * tv_fleet_audit_logging, searching the window's decor view when only the activity is given, and
 * clears that field on unbind. findRequiredViewAsType throws if the id is absent or is not a
 * ListView, and a second unbind throws IllegalStateException.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetAuditLoggingActivity_ViewBinding implements Unbinder {
  private FleetAuditLoggingActivity target;

  public FleetAuditLoggingActivity_ViewBinding(FleetAuditLoggingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FleetAuditLoggingActivity_ViewBinding(FleetAuditLoggingActivity target, View source) {
    this.target = target;

    target.tvFleetAuditLogging = Utils.findRequiredViewAsType(source, R.id.tv_fleet_audit_logging, "field 'tvFleetAuditLogging'", ListView.class);
  }

  @Override
  public void unbind() {
    FleetAuditLoggingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFleetAuditLogging = null;
  }
}
