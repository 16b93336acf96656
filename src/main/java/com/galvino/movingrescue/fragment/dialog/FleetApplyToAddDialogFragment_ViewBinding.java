/*
 * Fills the cancel and confirm TextViews and the DynamicHeightListView of a
 * FleetApplyToAddDialogFragment from source, and clears them again in unbind. The fragment
 * attaches its own listeners, so this class holds only the target.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.DynamicHeightListView;

public class FleetApplyToAddDialogFragment_ViewBinding implements Unbinder {
  private FleetApplyToAddDialogFragment target;

  public FleetApplyToAddDialogFragment_ViewBinding(FleetApplyToAddDialogFragment target,
      View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
    // The view is cast to DynamicHeightListView, so the layout view with this id must be that type
    // or the lookup throws.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", DynamicHeightListView.class);
  }

  @Override
  public void unbind() {
    FleetApplyToAddDialogFragment target = this.target;
    // A second unbind call throws, since the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvComfirm = null;
    target.mListview = null;
  }
}
