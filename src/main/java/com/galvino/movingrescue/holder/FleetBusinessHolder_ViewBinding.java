/*
 * Binds the views of a fleet list item into a FleetBusinessHolder and wires clicks on the item row
 * to its onViewClicked method. The constructor looks up five text views and the row layout in the
 * source view, and fails if any of those ids is missing. It also keeps the row view so unbind can
 * detach its listener. unbind clears the holder's view fields and that listener, and may be called
 * only once.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetBusinessHolder_ViewBinding implements Unbinder {
  private FleetBusinessHolder target;

  /**
   * Row view kept only so unbind can remove the click listener set on it.
   */
  private View viewLlItemFleet;

  public FleetBusinessHolder_ViewBinding(final FleetBusinessHolder target, View source) {
    this.target = target;

    View view;
    target.tvFleetName = Utils.findRequiredViewAsType(source, R.id.tv_fleet_name, "field 'tvFleetName'", TextView.class);
    target.tvFleetManage = Utils.findRequiredViewAsType(source, R.id.tv_fleet_manage, "field 'tvFleetManage'", TextView.class);
    target.tvFleetCharger = Utils.findRequiredViewAsType(source, R.id.tv_fleet_charger, "field 'tvFleetCharger'", TextView.class);
    target.tvFleetContack = Utils.findRequiredViewAsType(source, R.id.tv_fleet_contack, "field 'tvFleetContack'", TextView.class);
    target.tvFleetDelivery = Utils.findRequiredViewAsType(source, R.id.tv_fleet_delivery, "field 'tvFleetDelivery'", TextView.class);
    // One lookup serves both the field and the click listener, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_item_fleet, "field 'llItemFleet' and method 'onViewClicked'");
    target.llItemFleet = Utils.castView(view, R.id.ll_item_fleet, "field 'llItemFleet'", LinearLayout.class);
    viewLlItemFleet = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FleetBusinessHolder target = this.target;
    // A second call throws here because target was already set to null. It is cleared before the
    // fields, so the binding is no longer live even while cleanup runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFleetName = null;
    target.tvFleetManage = null;
    target.tvFleetCharger = null;
    target.tvFleetContack = null;
    target.tvFleetDelivery = null;
    target.llItemFleet = null;

    viewLlItemFleet.setOnClickListener(null);
    viewLlItemFleet = null;
  }
}
