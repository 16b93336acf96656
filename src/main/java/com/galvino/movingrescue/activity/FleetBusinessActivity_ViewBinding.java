/*
 * Binds FleetBusinessActivity's list and apply button from its layout and forwards debounced
 * button clicks to onViewClicked. unbind clears both fields and the listener, and throws if it is
 * called twice.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetBusinessActivity_ViewBinding implements Unbinder {
  private FleetBusinessActivity target;

  private View viewTvFleetApplyAdd;

  public FleetBusinessActivity_ViewBinding(FleetBusinessActivity target) {
    // Binds against the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public FleetBusinessActivity_ViewBinding(final FleetBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.lvFleetBusiness = Utils.findRequiredViewAsType(source, R.id.lv_fleet_business, "field 'lvFleetBusiness'", ListView.class);
    // The apply button is found once and kept in viewTvFleetApplyAdd, because unbind must detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_fleet_apply_add, "field 'tvFleetApplyAdd' and method 'onViewClicked'");
    target.tvFleetApplyAdd = Utils.castView(view, R.id.tv_fleet_apply_add, "field 'tvFleetApplyAdd'", TextView.class);
    viewTvFleetApplyAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FleetBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFleetBusiness = null;
    target.tvFleetApplyAdd = null;

    viewTvFleetApplyAdd.setOnClickListener(null);
    viewTvFleetApplyAdd = null;
  }
}
