/*
 * Binds the seven views of a platform order row into FleetManagementPlatformOrdersHolder and sends
 * clicks on the outer row layout to its onViewClicked. Each lookup is required, so a missing id or
 * a wrong view type fails at binding with a message naming the field. unbind nulls every field and
 * removes the row's listener, and throws on a second call.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetManagementPlatformOrdersHolder_ViewBinding implements Unbinder {
  private FleetManagementPlatformOrdersHolder target;

  /**
   * Row layout kept only so unbind can remove its click listener.
   */
  private View viewLlItemFleetManagementFlatformOrders;

  public FleetManagementPlatformOrdersHolder_ViewBinding(
      final FleetManagementPlatformOrdersHolder target, View source) {
    this.target = target;

    View view;
    target.tvFleetPlatformOrdersNumber = Utils.findRequiredViewAsType(source, R.id.tv_fleet_platform_orders_number, "field 'tvFleetPlatformOrdersNumber'", TextView.class);
    target.tvFleetPlatformOrdersStatus = Utils.findRequiredViewAsType(source, R.id.tv_fleet_platform_orders_status, "field 'tvFleetPlatformOrdersStatus'", TextView.class);
    target.tvFleetPlatformOrdersPerson = Utils.findRequiredViewAsType(source, R.id.tv_fleet_platform_orders_person, "field 'tvFleetPlatformOrdersPerson'", TextView.class);
    target.tvFleetPlatformOrdersFleet = Utils.findRequiredViewAsType(source, R.id.tv_fleet_platform_orders_fleet, "field 'tvFleetPlatformOrdersFleet'", TextView.class);
    // The tyre container is bound as a LinearLayout because the holder adds one child row to it
    // per ordered item.
    target.llFleetPlatformOrdersTyres = Utils.findRequiredViewAsType(source, R.id.ll_fleet_platform_orders_tyres, "field 'llFleetPlatformOrdersTyres'", LinearLayout.class);
    target.tvFleetPlatformOrdersSum = Utils.findRequiredViewAsType(source, R.id.tv_fleet_platform_orders_sum, "field 'tvFleetPlatformOrdersSum'", TextView.class);
    // Found once and then cast, so a single lookup covers both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.ll_item_fleet_management_flatform_orders, "field 'llItemFleetManagementFlatformOrders' and method 'onViewClicked'");
    target.llItemFleetManagementFlatformOrders = Utils.castView(view, R.id.ll_item_fleet_management_flatform_orders, "field 'llItemFleetManagementFlatformOrders'", LinearLayout.class);
    viewLlItemFleetManagementFlatformOrders = view;
    // Debounced so rapid repeat taps on the row don't open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FleetManagementPlatformOrdersHolder target = this.target;
    // Checking and then clearing target makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFleetPlatformOrdersNumber = null;
    target.tvFleetPlatformOrdersStatus = null;
    target.tvFleetPlatformOrdersPerson = null;
    target.tvFleetPlatformOrdersFleet = null;
    target.llFleetPlatformOrdersTyres = null;
    target.tvFleetPlatformOrdersSum = null;
    target.llItemFleetManagementFlatformOrders = null;

    // The listener is removed through the stored view because the holder's field is already null.
    viewLlItemFleetManagementFlatformOrders.setOnClickListener(null);
    viewLlItemFleetManagementFlatformOrders = null;
  }
}
