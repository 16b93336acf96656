/*
 * Connects LifeAccidentInsuranceActivity's annotated fields to the views in its layout and sends
 * clicks on the two service buttons and the two rows to its onViewClicked. The constructor finds
 * each view, casts it, stores it on the activity, and keeps the clickable ones in its own fields
 * so that unbind can later drop their listeners. unbind clears both the activity fields and the
 * listeners, and it may run only once.
 */
package com.galvino.movingrescue.activity.insurance;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class LifeAccidentInsuranceActivity_ViewBinding implements Unbinder {
  private LifeAccidentInsuranceActivity target;

  private View fbCustomerServiceOneView;

  private View fbCustomerServiceTwoView;

  private View rlClaimProcessView;

  private View rlPolicyTextView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public LifeAccidentInsuranceActivity_ViewBinding(LifeAccidentInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LifeAccidentInsuranceActivity_ViewBinding(final LifeAccidentInsuranceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing
    // from the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.fb_customer_service_one, "field 'fbCustomerServiceOne' and method 'onViewClicked'");
    target.fbCustomerServiceOne = Utils.castView(view, R.id.fb_customer_service_one, "field 'fbCustomerServiceOne'", FancyButton.class);
    fbCustomerServiceOneView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap opens the dialler or a page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_customer_service_two, "field 'fbCustomerServiceTwo' and method 'onViewClicked'");
    target.fbCustomerServiceTwo = Utils.castView(view, R.id.fb_customer_service_two, "field 'fbCustomerServiceTwo'", FancyButton.class);
    fbCustomerServiceTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_claim_process, "field 'rlClaimProcess' and method 'onViewClicked'");
    target.rlClaimProcess = Utils.castView(view, R.id.rl_claim_process, "field 'rlClaimProcess'", RelativeLayout.class);
    rlClaimProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_policy_text, "field 'rlPolicyText' and method 'onViewClicked'");
    target.rlPolicyText = Utils.castView(view, R.id.rl_policy_text, "field 'rlPolicyText'", RelativeLayout.class);
    rlPolicyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound without a click listener; its rows get their own handlers from the
    // adapter.
    target.recyclerviewInsurance = Utils.findRequiredViewAsType(source, R.id.recyclerview_insurance, "field 'recyclerviewInsurance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LifeAccidentInsuranceActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbCustomerServiceOne = null;
    target.fbCustomerServiceTwo = null;
    target.rlClaimProcess = null;
    target.rlPolicyText = null;
    target.recyclerviewInsurance = null;

    // Removing the listeners breaks the path from these views back to the activity through the
    // anonymous listeners that capture it.
    fbCustomerServiceOneView.setOnClickListener(null);
    fbCustomerServiceOneView = null;
    fbCustomerServiceTwoView.setOnClickListener(null);
    fbCustomerServiceTwoView = null;
    rlClaimProcessView.setOnClickListener(null);
    rlClaimProcessView = null;
    rlPolicyTextView.setOnClickListener(null);
    rlPolicyTextView = null;
  }
}
