/*
 * Binds the views ApplyInvoiceActivity declares with @BindView by looking each id up under a root
 * view, and sets those fields back to null on unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.WrapContentHeightViewPager;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
  private ApplyInvoiceActivity target;

  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so layout and field types must agree.
    target.mTvInvoicenotice = Utils.findRequiredViewAsType(source, R.id.tv_invoicenotice, "field 'mTvInvoicenotice'", TextView.class);
    target.mTvDianzitype = Utils.findRequiredViewAsType(source, R.id.tv_dianzitype, "field 'mTvDianzitype'", TextView.class);
    target.mTvPagetype = Utils.findRequiredViewAsType(source, R.id.tv_pagetype, "field 'mTvPagetype'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", WrapContentHeightViewPager.class);
  }

  @Override
  public void unbind() {
    ApplyInvoiceActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTvInvoicenotice = null;
    target.mTvDianzitype = null;
    target.mTvPagetype = null;
    target.mTvHint = null;
    target.mViewpager = null;
  }
}
