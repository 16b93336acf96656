/*
 * Connects CreditBillActivity's tab strip, pager and empty-state layout to views found by id, and
 * clears those references on unbind. Each lookup is required, so a layout lacking one of these ids
 * fails in the constructor instead of leaving a null field.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;

public class CreditBillActivity_ViewBinding implements Unbinder {
  private CreditBillActivity target;

  public CreditBillActivity_ViewBinding(CreditBillActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreditBillActivity_ViewBinding(CreditBillActivity target, View source) {
    this.target = target;

    target.tlCreditBill = Utils.findRequiredViewAsType(source, R.id.tl_credit_bill, "field 'tlCreditBill'", TabLayout.class);
    target.vpCreditBill = Utils.findRequiredViewAsType(source, R.id.vp_credit_bill, "field 'vpCreditBill'", ViewPager.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditBillActivity target = this.target;
    // A second unbind call throws, because the target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCreditBill = null;
    target.vpCreditBill = null;
    target.llNoData = null;
  }
}
