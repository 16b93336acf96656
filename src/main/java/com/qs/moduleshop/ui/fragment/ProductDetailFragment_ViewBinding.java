/*
 * Binds the fl_layout FrameLayout into ProductDetailFragment.frameLayout, and clears that field on
 * unbind.
 */
package com.qs.moduleshop.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class ProductDetailFragment_ViewBinding implements Unbinder {
  private ProductDetailFragment target;

  @UiThread
  public ProductDetailFragment_ViewBinding(ProductDetailFragment target, View source) {
    this.target = target;

    // Fails at bind time if fl_layout is absent or is not a FrameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailFragment target = this.target;
    // Nulling target first makes unbind one-shot, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
