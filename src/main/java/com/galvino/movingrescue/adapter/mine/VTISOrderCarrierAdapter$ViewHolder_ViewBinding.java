/*
 * Assigns the five views of a carrier row to a holder's fields by view ID, and clears those fields
 * again on unbind. Each lookup throws during construction if its view is missing or of the wrong
 * type, with the quoted field name in the message.
 */
package com.galvino.movingrescue.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class VTISOrderCarrierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VTISOrderCarrierAdapter.ViewHolder target;

  @UiThread
  public VTISOrderCarrierAdapter$ViewHolder_ViewBinding(VTISOrderCarrierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlLicensePlate = Utils.findRequiredViewAsType(source, R.id.rl_license_plate, "field 'rlLicensePlate'", RelativeLayout.class);
    target.tvMountDate = Utils.findRequiredViewAsType(source, R.id.tv_mountDate, "field 'tvMountDate'", TextView.class);
    target.tvCarrierNo = Utils.findRequiredViewAsType(source, R.id.tv_carrierNo, "field 'tvCarrierNo'", TextView.class);
    target.llCreateCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_create_carInfo, "field 'llCreateCarInfo'", RelativeLayout.class);
    target.imageNext = Utils.findRequiredViewAsType(source, R.id.image_next, "field 'imageNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VTISOrderCarrierAdapter.ViewHolder target = this.target;
    // The target is dropped on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLicensePlate = null;
    target.tvMountDate = null;
    target.tvCarrierNo = null;
    target.llCreateCarInfo = null;
    target.imageNext = null;
  }
}
