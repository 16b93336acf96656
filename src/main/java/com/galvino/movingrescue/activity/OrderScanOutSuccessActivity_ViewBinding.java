/*
 * Binds the confirm and cancel buttons, the order-number text and the cabinet text of
 * OrderScanOutSuccessActivity by id, and nulls them on unbind. afterCreate sets listeners and
 * texts on these fields, so binding has to happen before it runs. findRequiredViewAsType throws
 * when an id is absent or the view is not a TextView.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class OrderScanOutSuccessActivity_ViewBinding implements Unbinder {
  private OrderScanOutSuccessActivity target;

  public OrderScanOutSuccessActivity_ViewBinding(OrderScanOutSuccessActivity target) {
    // Uses the activity's decor view as the root, so all four views must be inside its window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderScanOutSuccessActivity_ViewBinding(OrderScanOutSuccessActivity target, View source) {
    this.target = target;

    target.mNextTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_out_next, "field 'mNextTextView'", TextView.class);
    target.mCancleTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_out_cancle, "field 'mCancleTextView'", TextView.class);
    target.mOrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'mOrderCodeTextView'", TextView.class);
    target.mOrderStroeTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_stroe, "field 'mOrderStroeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderScanOutSuccessActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextTextView = null;
    target.mCancleTextView = null;
    target.mOrderCodeTextView = null;
    target.mOrderStroeTextView = null;
  }
}
