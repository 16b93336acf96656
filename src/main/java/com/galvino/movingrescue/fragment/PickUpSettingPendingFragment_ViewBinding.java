/*
 * Ties a PickUpSettingPendingFragment to the list in its inflated layout and later releases it.
 * The constructor fills mList, and unbind nulls mList again.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PickUpSettingPendingFragment_ViewBinding implements Unbinder {
  private PickUpSettingPendingFragment target;

  public PickUpSettingPendingFragment_ViewBinding(PickUpSettingPendingFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a ListView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.lv_pickup_setting_pending_list, "field 'mList'", ListView.class);
  }

  @Override
  public void unbind() {
    PickUpSettingPendingFragment target = this.target;
    // A second unbind on the same instance throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
