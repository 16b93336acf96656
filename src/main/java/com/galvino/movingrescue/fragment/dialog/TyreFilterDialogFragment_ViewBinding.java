package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

/**
 * Attaches the tyre filter panel's views to the fragment's fields and routes clicks on Reset and
 * Confirm into its onViewClicked, which tells them apart by view id. The two clickable views are
 * also kept here, so unbind can detach their listeners as well as clearing the fragment's fields.
 */
public class TyreFilterDialogFragment_ViewBinding implements Unbinder {
  private TyreFilterDialogFragment target;

  /**
   * Held only so unbind can remove the click listeners from these two views after the fragment's
   * fields are cleared.
   */
  private View tvTypeFilterResetView;
  private View tvTyreFilterConfirmView;

  public TyreFilterDialogFragment_ViewBinding(final TyreFilterDialogFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps, so the same view can be both stored in the field
    // and given a listener. The description text names the field and the method in the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_type_filter_reset, "field 'tvTypeFilterReset' and method 'onViewClicked'");
    target.tvTypeFilterReset = Utils.castView(view, R.id.tv_type_filter_reset, "field 'tvTypeFilterReset'", TextView.class);
    tvTypeFilterResetView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after another, so a
    // quick double tap cannot run Reset or Confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tyre_filter_confirm, "field 'tvTyreFilterConfirm' and method 'onViewClicked'");
    target.tvTyreFilterConfirm = Utils.castView(view, R.id.tv_tyre_filter_confirm, "field 'tvTyreFilterConfirm'", TextView.class);
    tvTyreFilterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTyreFilterBottom = Utils.findRequiredViewAsType(source, R.id.ll_tyre_filter_bottom, "field 'llTyreFilterBottom'", LinearLayout.class);
    target.gvTyreFilterBrand = Utils.findRequiredViewAsType(source, R.id.gv_tyre_filter_brand, "field 'gvTyreFilterBrand'", GridView.class);
    target.gvTyreFilterProp = Utils.findRequiredViewAsType(source, R.id.mlv_tyre_prop, "field 'gvTyreFilterProp'", MyListView.class);
  }

  @Override
  public void unbind() {
    TyreFilterDialogFragment target = this.target;
    // The target is cleared first, so only the first unbind proceeds and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeFilterReset = null;
    target.tvTyreFilterConfirm = null;
    target.llTyreFilterBottom = null;
    target.gvTyreFilterBrand = null;
    target.gvTyreFilterProp = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    tvTypeFilterResetView.setOnClickListener(null);
    tvTypeFilterResetView = null;
    tvTyreFilterConfirmView.setOnClickListener(null);
    tvTyreFilterConfirmView = null;
  }
}
