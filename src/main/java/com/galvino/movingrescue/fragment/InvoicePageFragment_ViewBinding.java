/*
 * Binds the fields of InvoicePageFragment to views in its layout and routes taps on the agreement
 * text, the submit button and the direct-buy button to the fragment's onViewClicked. Each of those
 * three views is also kept in a field here, because unbind must remove their click listeners after
 * the fragment's fields have been nulled. A binding serves one bind and one unbind; a second
 * unbind throws.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class InvoicePageFragment_ViewBinding implements Unbinder {
  private InvoicePageFragment target;

  /**
   * Held only so that unbind can detach the click listeners, since the fragment's own fields are
   * cleared before that.
   */
  private View viewAgreement;
  private View viewSubmit;
  private View viewBuy;

  public InvoicePageFragment_ViewBinding(final InvoicePageFragment target, View source) {
    this.target = target;

    View view;
    target.tvInvoicePaperType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_paper_type, "field 'tvInvoicePaperType'", TextView.class);
    target.etInvoicePaperHeader = Utils.findRequiredViewAsType(source, R.id.et_invoice_paper_header, "field 'etInvoicePaperHeader'", EditText.class);
    target.etInvoicePaperTaxnum = Utils.findRequiredViewAsType(source, R.id.et_invoice_paper_taxnum, "field 'etInvoicePaperTaxnum'", EditText.class);
    target.etInvoicePaperAddress = Utils.findRequiredViewAsType(source, R.id.et_invoice_paper_address, "field 'etInvoicePaperAddress'", EditText.class);
    target.etInvoicePaperPhone = Utils.findRequiredViewAsType(source, R.id.et_invoice_paper_phone, "field 'etInvoicePaperPhone'", EditText.class);
    target.etInvoicePaperBank = Utils.findRequiredViewAsType(source, R.id.et_invoice_paper_bank, "field 'etInvoicePaperBank'", EditText.class);
    target.etInvoicePaperAccount = Utils.findRequiredViewAsType(source, R.id.et_invoice_paper_account, "field 'etInvoicePaperAccount'", EditText.class);
    target.cbInvoicePaperAgreementState = Utils.findRequiredViewAsType(source, R.id.cb_invoice_paper_agreement_state, "field 'cbInvoicePaperAgreementState'", CheckBox.class);
    // findRequiredView followed by castView is used because the plain View is also needed for the
    // listener and for viewAgreement. The description names both the field and the method, so a
    // failure reports either use.
    view = Utils.findRequiredView(source, R.id.tv_invoice_paper_agreement, "field 'tvInvoicePaperAgreement' and method 'onViewClicked'");
    target.tvInvoicePaperAgreement = Utils.castView(view, R.id.tv_invoice_paper_agreement, "field 'tvInvoicePaperAgreement'", TextView.class);
    viewAgreement = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap reaches onViewClicked once. All three listeners make the same call, and the
    // source is known only from the view passed in p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInvoicePaperAgreement = Utils.findRequiredViewAsType(source, R.id.ll_invoice_paper_agreement, "field 'llInvoicePaperAgreement'", LinearLayout.class);
    target.etInvoicePaperReceiverPeople = Utils.findRequiredViewAsType(source, R.id.et_invoice_paper_receiver_people, "field 'etInvoicePaperReceiverPeople'", EditText.class);
    target.etInvoicePaperReceiverPhone = Utils.findRequiredViewAsType(source, R.id.et_invoice_paper_receiver_phone, "field 'etInvoicePaperReceiverPhone'", EditText.class);
    target.etInvoicePaperReceiverAddress = Utils.findRequiredViewAsType(source, R.id.et_invoice_paper_receiver_address, "field 'etInvoicePaperReceiverAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id tv_buy is bound to the field named tvJustBuy.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvJustBuy' and method 'onViewClicked'");
    target.tvJustBuy = Utils.castView(view, R.id.tv_buy, "field 'tvJustBuy'", TextView.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPcd = Utils.findRequiredViewAsType(source, R.id.tv_pcd, "field 'mTvPcd'", TextView.class);
    target.mRlShoupiaoaddress = Utils.findRequiredViewAsType(source, R.id.rl_shoupiaoaddress, "field 'mRlShoupiaoaddress'", RelativeLayout.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    InvoicePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.tvInvoicePaperType = null;
    target.etInvoicePaperHeader = null;
    target.etInvoicePaperTaxnum = null;
    target.etInvoicePaperAddress = null;
    target.etInvoicePaperPhone = null;
    target.etInvoicePaperBank = null;
    target.etInvoicePaperAccount = null;
    target.cbInvoicePaperAgreementState = null;
    target.tvInvoicePaperAgreement = null;
    target.llInvoicePaperAgreement = null;
    target.etInvoicePaperReceiverPeople = null;
    target.etInvoicePaperReceiverPhone = null;
    target.etInvoicePaperReceiverAddress = null;
    target.tvSubmit = null;
    target.tvJustBuy = null;
    target.mTvPcd = null;
    target.mRlShoupiaoaddress = null;
    target.mEtRemark = null;

    // The listeners capture the fragment, so removing them from the retained views stops those
    // views from holding the fragment after unbind.
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
