/*
 * Sets PickUpRecordActivity's list field from the view with id lv_pickup_record, searching the
 * decor view by default. unbind clears the field again and may run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PickUpRecordActivity_ViewBinding implements Unbinder {
  private PickUpRecordActivity target;

  public PickUpRecordActivity_ViewBinding(PickUpRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickUpRecordActivity_ViewBinding(PickUpRecordActivity target, View source) {
    this.target = target;

    target.lvPickupRecord = Utils.findRequiredViewAsType(source, R.id.lv_pickup_record, "field 'lvPickupRecord'", ListView.class);
  }

  @Override
  public void unbind() {
    PickUpRecordActivity target = this.target;
    // A second unbind throws; the target is cleared before the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPickupRecord = null;
  }
}
