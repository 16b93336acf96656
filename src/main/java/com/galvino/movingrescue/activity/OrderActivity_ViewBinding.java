/*
 * Binds OrderActivity's fragment container by id and releases it on unbind. findRequiredViewAsType
 * throws if the id is missing or the view is not a FrameLayout.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.flOrderContainer = Utils.findRequiredViewAsType(source, R.id.fl_order_container, "field 'flOrderContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // unbind works once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flOrderContainer = null;
  }
}
