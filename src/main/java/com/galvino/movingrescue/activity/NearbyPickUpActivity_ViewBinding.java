/*
 * Finds the header, list and empty-state views of a NearbyPickUpActivity by id and nulls them on
 * unbind; a second unbind throws.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class NearbyPickUpActivity_ViewBinding implements Unbinder {
  private NearbyPickUpActivity target;

  public NearbyPickUpActivity_ViewBinding(NearbyPickUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearbyPickUpActivity_ViewBinding(NearbyPickUpActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view does not match the
    // requested class.
    target.llNearbyHeader = Utils.findRequiredViewAsType(source, R.id.ll_nearby_header, "field 'llNearbyHeader'", LinearLayout.class);
    target.lvNearbyAddress = Utils.findRequiredViewAsType(source, R.id.lv_nearby_address, "field 'lvNearbyAddress'", ListView.class);
    target.llNoPickupAddress = Utils.findRequiredViewAsType(source, R.id.ll_no_pickup_address, "field 'llNoPickupAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NearbyPickUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNearbyHeader = null;
    target.lvNearbyAddress = null;
    target.llNoPickupAddress = null;
  }
}
