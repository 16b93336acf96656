/*
 * Binds the three text views of a vehicle row into FleetManagementCarsHolder and sends clicks on
 * the photo text to onViewClicked. unbind nulls those fields, removes the listener and throws if
 * it is called twice.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetManagementCarsHolder_ViewBinding implements Unbinder {
  private FleetManagementCarsHolder target;

  /**
   * Kept only so unbind can detach the click listener from the photo view.
   */
  private View viewTvItemFleetCarsPhoto;

  public FleetManagementCarsHolder_ViewBinding(final FleetManagementCarsHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvItemFleetCarsLicense = Utils.findRequiredViewAsType(source, R.id.tv_item_fleet_cars_license, "field 'tvItemFleetCarsLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_item_fleet_cars_photo, "field 'tvItemFleetCarsPhoto' and method 'onViewClicked'");
    target.tvItemFleetCarsPhoto = Utils.castView(view, R.id.tv_item_fleet_cars_photo, "field 'tvItemFleetCarsPhoto'", TextView.class);
    viewTvItemFleetCarsPhoto = view;
    // The debounced listener ignores rapid repeat taps. Setting a listener also makes the view
    // clickable, which bindData later turns off when the item has no photo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvFleetCarsType = Utils.findRequiredViewAsType(source, R.id.tv_fleet_cars_type, "field 'tvFleetCarsType'", TextView.class);
  }

  @Override
  public void unbind() {
    FleetManagementCarsHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemFleetCarsLicense = null;
    target.tvItemFleetCarsPhoto = null;
    target.tvFleetCarsType = null;

    viewTvItemFleetCarsPhoto.setOnClickListener(null);
    viewTvItemFleetCarsPhoto = null;
  }
}
