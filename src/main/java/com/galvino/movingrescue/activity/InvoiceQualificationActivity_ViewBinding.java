/*
 * Connects InvoiceQualificationActivity's annotated fields and its click handler to views in its
 * layout. The constructor looks up each id under a root view, which is the window's decor view
 * when only the activity is given, and casts the result to the field's type. Four clickable views
 * get debouncing listeners that forward to onViewClicked, and those views are also kept in fields
 * so unbind can detach them. unbind nulls the activity's fields and listeners and can succeed only
 * once per binding.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class InvoiceQualificationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here marks the bindings as already
   * released.
   */
  private InvoiceQualificationActivity target;

  /**
   * These four view fields exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View agreementView;

  private View submitView;

  private View modifyView;

  private View modifyNowView;

  public InvoiceQualificationActivity_ViewBinding(InvoiceQualificationActivity target) {
    // Using the decor view as the search root means ids anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceQualificationActivity_ViewBinding(final InvoiceQualificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.ivInvoiceState = Utils.findRequiredViewAsType(source, R.id.iv_invoice_state, "field 'ivInvoiceState'", ImageView.class);
    target.tvInvoiceState = Utils.findRequiredViewAsType(source, R.id.tv_invoice_state, "field 'tvInvoiceState'", TextView.class);
    target.tvInvoiceFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_invoice_failed_reason, "field 'tvInvoiceFailedReason'", TextView.class);
    target.rlInvoiceFailed = Utils.findRequiredViewAsType(source, R.id.rl_invoice_failed, "field 'rlInvoiceFailed'", RelativeLayout.class);
    target.etInvoiceCompanyName = Utils.findRequiredViewAsType(source, R.id.et_invoice_company_name, "field 'etInvoiceCompanyName'", EditText.class);
    target.etInvoiceTaxpayerIdentification = Utils.findRequiredViewAsType(source, R.id.et_invoice_taxpayer_identification, "field 'etInvoiceTaxpayerIdentification'", EditText.class);
    target.etInvoiceCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_invoice_company_address, "field 'etInvoiceCompanyAddress'", EditText.class);
    target.etInvoiceCompanyTelephone = Utils.findRequiredViewAsType(source, R.id.et_invoice_company_telephone, "field 'etInvoiceCompanyTelephone'", EditText.class);
    target.etInvoiceDepositBank = Utils.findRequiredViewAsType(source, R.id.et_invoice_deposit_bank, "field 'etInvoiceDepositBank'", EditText.class);
    target.etInvoiceBankAccount = Utils.findRequiredViewAsType(source, R.id.et_invoice_bank_account, "field 'etInvoiceBankAccount'", EditText.class);
    target.llInvoiceQualificationEdit = Utils.findRequiredViewAsType(source, R.id.ll_invoice_qualification_edit, "field 'llInvoiceQualificationEdit'", LinearLayout.class);
    target.rbInvoiceAgreementState = Utils.findRequiredViewAsType(source, R.id.rb_invoice_agreement_state, "field 'rbInvoiceAgreementState'", CheckBox.class);
    // Clickable views are first looked up as plain View, so the same object can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_invoice_agreement, "field 'tvInvoiceAgreement' and method 'onViewClicked'");
    target.tvInvoiceAgreement = Utils.castView(view, R.id.tv_invoice_agreement, "field 'tvInvoiceAgreement'", TextView.class);
    agreementView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still being handled, so a fast double tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInvoiceQualificationAgreement = Utils.findRequiredViewAsType(source, R.id.ll_invoice_qualification_agreement, "field 'llInvoiceQualificationAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice_submit, "field 'tvInvoiceSubmit' and method 'onViewClicked'");
    target.tvInvoiceSubmit = Utils.castView(view, R.id.tv_invoice_submit, "field 'tvInvoiceSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_modify, "field 'tvInvoiceModify' and method 'onViewClicked'");
    target.tvInvoiceModify = Utils.castView(view, R.id.tv_invoice_modify, "field 'tvInvoiceModify'", TextView.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_modify_now, "field 'tvInvoiceModifyNow' and method 'onViewClicked'");
    target.tvInvoiceModifyNow = Utils.castView(view, R.id.tv_invoice_modify_now, "field 'tvInvoiceModifyNow'", TextView.class);
    modifyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTvAPPROVED has no click binding; it is only shown or hidden by the activity.
    target.mTvAPPROVED = Utils.findRequiredViewAsType(source, R.id.tv_APPROVED, "field 'mTvAPPROVED'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceQualificationActivity target = this.target;
    // A second call to unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later line fails, a repeated call is still
    // caught by the check above.
    this.target = null;

    target.ivInvoiceState = null;
    target.tvInvoiceState = null;
    target.tvInvoiceFailedReason = null;
    target.rlInvoiceFailed = null;
    target.etInvoiceCompanyName = null;
    target.etInvoiceTaxpayerIdentification = null;
    target.etInvoiceCompanyAddress = null;
    target.etInvoiceCompanyTelephone = null;
    target.etInvoiceDepositBank = null;
    target.etInvoiceBankAccount = null;
    target.llInvoiceQualificationEdit = null;
    target.rbInvoiceAgreementState = null;
    target.tvInvoiceAgreement = null;
    target.llInvoiceQualificationAgreement = null;
    target.tvInvoiceSubmit = null;
    target.tvInvoiceModify = null;
    target.tvInvoiceModifyNow = null;
    target.mTvAPPROVED = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // final target parameter, from views that may outlive this binding.
    agreementView.setOnClickListener(null);
    agreementView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    modifyNowView.setOnClickListener(null);
    modifyNowView = null;
  }
}
