/*
 * Connects AddressPickActivity's four view fields and its confirm button to the activity. A click
 * on btn_confirm goes through a DebouncingOnClickListener to selectAddress. The button is kept in
 * btnConfirmView so that unbind can detach that listener.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galvino.movingrescue.R;

public class AddressPickActivity_ViewBinding implements Unbinder {
  private AddressPickActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View btnConfirmView;

  public AddressPickActivity_ViewBinding(AddressPickActivity target) {
    // Uses the decor view as root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddressPickActivity_ViewBinding(
      final AddressPickActivity target, View source) {
    this.target = target;

    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mLvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'mLvAddress'", ListView.class);
    // Bound as a plain View, so no class check is made for the divider.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'selectAddress'");
    btnConfirmView = view;
    // The debouncing wrapper filters rapid repeated clicks before calling selectAddress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAddress();
      }
    });
  }

  @Override
  public void unbind() {
    AddressPickActivity target = this.target;
    // A second unbind call throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAddress = null;
    target.mMapView = null;
    target.mLvAddress = null;
    target.mDivider = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
