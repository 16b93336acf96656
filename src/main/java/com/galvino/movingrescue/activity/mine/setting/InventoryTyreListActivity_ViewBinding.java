/*
 * Binds InventoryTyreListActivity's tyrePositionList field to the list view in its layout through
 * ButterKnife. Binding throws if the id is missing or the view is not a MyListView, and unbind
 * clears the field again.
 */
package com.galvino.movingrescue.activity.mine.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.MyListView;

public class InventoryTyreListActivity_ViewBinding implements Unbinder {
  private InventoryTyreListActivity target;

  public InventoryTyreListActivity_ViewBinding(InventoryTyreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryTyreListActivity_ViewBinding(InventoryTyreListActivity target, View source) {
    this.target = target;

    target.tyrePositionList = Utils.findRequiredViewAsType(source, R.id.mlv_tyre_position_list, "field 'tyrePositionList'", MyListView.class);
  }

  @Override
  public void unbind() {
    InventoryTyreListActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tyrePositionList = null;
  }
}
