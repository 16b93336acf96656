/*
 * Binds MyDiPanActivity's MapView field from its layout and clears it again. unbind() may run only
 * once: it nulls the target reference first, so a second call throws.
 */
package com.galvino.movingrescue.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galvino.movingrescue.R;

public class MyDiPanActivity_ViewBinding implements Unbinder {
  private MyDiPanActivity target;

  public MyDiPanActivity_ViewBinding(MyDiPanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDiPanActivity_ViewBinding(MyDiPanActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_my_dipan, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MyDiPanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
