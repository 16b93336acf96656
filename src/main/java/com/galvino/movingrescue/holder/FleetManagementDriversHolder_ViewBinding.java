/*
 * Binds the six views of a driver row into FleetManagementDriversHolder. Clicks on the online and
 * offline count texts go to its onViewClicked, with the clicked view passed along so the holder
 * can tell them apart. Every view is required, so a layout lacking any of these ids fails at
 * binding. unbind nulls the fields, detaches both listeners and throws if the binding was already
 * cleared.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetManagementDriversHolder_ViewBinding implements Unbinder {
  private FleetManagementDriversHolder target;

  /**
   * Both count views are kept so unbind can remove their listeners after the holder's fields are
   * nulled.
   */
  private View viewTvItemFleetDriversOnline;

  private View viewTvItemFleetDriversOffline;

  public FleetManagementDriversHolder_ViewBinding(final FleetManagementDriversHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvItemFleetDriversName = Utils.findRequiredViewAsType(source, R.id.tv_item_fleet_drivers_name, "field 'tvItemFleetDriversName'", TextView.class);
    target.tvItemFleetDriversPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_fleet_drivers_phone, "field 'tvItemFleetDriversPhone'", TextView.class);
    target.tvItemFleetDriversTime = Utils.findRequiredViewAsType(source, R.id.tv_item_fleet_drivers_time, "field 'tvItemFleetDriversTime'", TextView.class);
    // The local view variable is reused for each clickable lookup, so each result must be saved in
    // its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_item_fleet_drivers_online, "field 'tvItemFleetDriversOnline' and method 'onViewClicked'");
    target.tvItemFleetDriversOnline = Utils.castView(view, R.id.tv_item_fleet_drivers_online, "field 'tvItemFleetDriversOnline'", TextView.class);
    viewTvItemFleetDriversOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the shared handler switch on the view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_fleet_drivers_offline, "field 'tvItemFleetDriversOffline' and method 'onViewClicked'");
    target.tvItemFleetDriversOffline = Utils.castView(view, R.id.tv_item_fleet_drivers_offline, "field 'tvItemFleetDriversOffline'", TextView.class);
    viewTvItemFleetDriversOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The divider is bound as a plain View with no cast and no listener.
    target.vItemFleetDriversLine = Utils.findRequiredView(source, R.id.v_item_fleet_drivers_line, "field 'vItemFleetDriversLine'");
  }

  @Override
  public void unbind() {
    FleetManagementDriversHolder target = this.target;
    // A second unbind throws here because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemFleetDriversName = null;
    target.tvItemFleetDriversPhone = null;
    target.tvItemFleetDriversTime = null;
    target.tvItemFleetDriversOnline = null;
    target.tvItemFleetDriversOffline = null;
    target.vItemFleetDriversLine = null;

    // Listeners are removed through the stored views, because the holder's fields have already
    // been cleared.
    viewTvItemFleetDriversOnline.setOnClickListener(null);
    viewTvItemFleetDriversOnline = null;
    viewTvItemFleetDriversOffline.setOnClickListener(null);
    viewTvItemFleetDriversOffline = null;
  }
}
