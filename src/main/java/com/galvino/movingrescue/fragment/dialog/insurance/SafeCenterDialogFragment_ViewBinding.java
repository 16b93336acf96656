/*
 * Wires a SafeCenterDialogFragment to its inflated layout. The constructor looks up each required
 * view under the source root, casts it and stores it in the fragment's field, then hooks four
 * clickable views to the fragment's single onViewClicked handler. The four private View fields
 * keep those clickable views so that unbind can detach their listeners later. unbind must run
 * once, after the constructor, and clears both the fragment's fields and those listeners.
 */
package com.galvino.movingrescue.fragment.dialog.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class SafeCenterDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private SafeCenterDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the three fields below
   * serve the same purpose for their views.
   */
  private View fbCustomerServiceOneView;

  private View fbCustomerServiceTwoView;

  private View ctPersonInfoView;

  private View ctLifeInsuranceView;

  public SafeCenterDialogFragment_ViewBinding(final SafeCenterDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text names the field in that error.
    target.tvSafeCenter = Utils.findRequiredViewAsType(source, R.id.tv_safe_center, "field 'tvSafeCenter'", TextView.class);
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    target.imageSafe = Utils.findRequiredViewAsType(source, R.id.image_safe, "field 'imageSafe'", ImageView.class);
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.cardViewLife = Utils.findRequiredViewAsType(source, R.id.card_view_life, "field 'cardViewLife'", CardView.class);
    // Clickable views are looked up once as plain Views and then cast, so the same object is both
    // stored in the field and given a listener.
    view = Utils.findRequiredView(source, R.id.fb_customer_service_one, "field 'fbCustomerServiceOne' and method 'onViewClicked'");
    target.fbCustomerServiceOne = Utils.castView(view, R.id.fb_customer_service_one, "field 'fbCustomerServiceOne'", FancyButton.class);
    fbCustomerServiceOneView = view;
    // The debounced listener drops quick repeat taps before forwarding. All four clickable views
    // call the same onViewClicked, so that handler must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_customer_service_two, "field 'fbCustomerServiceTwo' and method 'onViewClicked'");
    target.fbCustomerServiceTwo = Utils.castView(view, R.id.fb_customer_service_two, "field 'fbCustomerServiceTwo'", FancyButton.class);
    fbCustomerServiceTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llViewOne = Utils.findRequiredViewAsType(source, R.id.ll_view_one, "field 'llViewOne'", LinearLayout.class);
    target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ct_person_info, "field 'ctPersonInfo' and method 'onViewClicked'");
    target.ctPersonInfo = Utils.castView(view, R.id.ct_person_info, "field 'ctPersonInfo'", ConstraintLayout.class);
    ctPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ct_life_insurance, "field 'ctLifeInsurance' and method 'onViewClicked'");
    target.ctLifeInsurance = Utils.castView(view, R.id.ct_life_insurance, "field 'ctLifeInsurance'", ConstraintLayout.class);
    ctLifeInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrefect = Utils.findRequiredViewAsType(source, R.id.tv_prefect, "field 'tvPrefect'", TextView.class);
    target.tvPersonInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_person_info2, "field 'tvPersonInfo2'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeCenterDialogFragment target = this.target;
    // Calling unbind a second time is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling the fragment's fields keeps it from holding on to views of a layout that is no
    // longer shown.
    target.tvSafeCenter = null;
    target.tvTextOne = null;
    target.imageSafe = null;
    target.tvLife = null;
    target.tvContent = null;
    target.cardViewLife = null;
    target.fbCustomerServiceOne = null;
    target.fbCustomerServiceTwo = null;
    target.llViewOne = null;
    target.tvPersonInfo = null;
    target.ctPersonInfo = null;
    target.tvStatus = null;
    target.ctLifeInsurance = null;
    target.tvPrefect = null;
    target.tvPersonInfo2 = null;

    // Each listener holds a reference to the fragment, so it is removed before the view reference
    // is dropped.
    fbCustomerServiceOneView.setOnClickListener(null);
    fbCustomerServiceOneView = null;
    fbCustomerServiceTwoView.setOnClickListener(null);
    fbCustomerServiceTwoView = null;
    ctPersonInfoView.setOnClickListener(null);
    ctPersonInfoView = null;
    ctLifeInsuranceView.setOnClickListener(null);
    ctLifeInsuranceView = null;
  }
}
