/*
 * Binds the views of InvoiceRecordActivity's layout to that activity's fields, and sends taps on
 * four of those views to its onViewClicked method. The two-argument constructor finds each view by
 * resource id under the given root and assigns it to the matching target field. For each of the
 * four clickable views, it also keeps its own reference and installs a debouncing click listener.
 * The one-argument constructor uses the activity window's decor view as the root. unbind is meant
 * to be called once, after construction: it nulls every target field, detaches the four listeners
 * and drops its own references, and a second call throws IllegalStateException.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class InvoiceRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. The constructor sets it and unbind clears it, and unbind
   * treats null here as proof that it already ran.
   */
  private InvoiceRecordActivity target;

  /**
   * The logistics copy view, kept apart from the target field so unbind can still detach its click
   * listener after nulling the activity's fields.
   */
  private View viewLogisticsCopy;

  /**
   * Same role as viewLogisticsCopy, for the mTvSeemingxi view.
   */
  private View viewSeemingxi;

  /**
   * Same role as viewLogisticsCopy, for the llInvoiceRecordCheck container.
   */
  private View viewRecordCheck;

  /**
   * Same role as viewLogisticsCopy, for the llInvoiceRecordShare container.
   */
  private View viewRecordShare;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set; otherwise the required lookups in the other constructor throw.
   */
  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view whose class differs from the field's
   * type, makes Butterknife throw. The error message includes the quoted field description, which
   * points to the layout mismatch. target is final because the anonymous listeners below capture
   * it.
   */
  public InvoiceRecordActivity_ViewBinding(final InvoiceRecordActivity target, View source) {
    this.target = target;

    target.tvInvoiceRecordState = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_state, "field 'tvInvoiceRecordState'", TextView.class);
    target.tvInvoiceRecordLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_logistics_company, "field 'tvInvoiceRecordLogisticsCompany'", TextView.class);
    target.tvInvoiceRecordLogisticsId = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_logistics_id, "field 'tvInvoiceRecordLogisticsId'", TextView.class);
    // Clickable views are first fetched as plain View, so one object can be cast into the typed
    // field and also remembered for removing the listener later.
    View view = Utils.findRequiredView(source, R.id.tv_invoice_record_logistics_copy, "field 'tvInvoiceRecordLogisticsCopy' and method 'onViewClicked'");
    target.tvInvoiceRecordLogisticsCopy = Utils.castView(view, R.id.tv_invoice_record_logistics_copy, "field 'tvInvoiceRecordLogisticsCopy'", TextView.class);
    viewLogisticsCopy = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap reaches onViewClicked once. The handler receives the tapped
    // view, which is how one method can serve all four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInvoiceRecordLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_logistics_time, "field 'tvInvoiceRecordLogisticsTime'", TextView.class);
    target.llInvoiceRecordLogistics = Utils.findRequiredViewAsType(source, R.id.ll_invoice_record_logistics, "field 'llInvoiceRecordLogistics'", LinearLayout.class);
    // The local variable view is reused for each clickable view. The previous one is already
    // stored in its own field, so reassigning it loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_seemingxi, "field 'mTvSeemingxi' and method 'onViewClicked'");
    target.mTvSeemingxi = Utils.castView(view, R.id.tv_seemingxi, "field 'mTvSeemingxi'", TextView.class);
    viewSeemingxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Type, header type and name views, plus the container that groups them. The p-suffixed and
    // c-suffixed groups below follow the same pattern with their own ids.
    target.tvInvoiceRecordType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_type, "field 'tvInvoiceRecordType'", TextView.class);
    target.tvInvoiceRecordHeadType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_head_type, "field 'tvInvoiceRecordHeadType'", TextView.class);
    target.tvInvoiceRecordPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_personal_name, "field 'tvInvoiceRecordPersonalName'", TextView.class);
    target.llInvoiceRecordElectronic = Utils.findRequiredViewAsType(source, R.id.ll_invoice_record_electronic, "field 'llInvoiceRecordElectronic'", LinearLayout.class);
    target.tvInvoiceRecordCreatedEtime = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_created_etime, "field 'tvInvoiceRecordCreatedEtime'", TextView.class);
    target.llInvoiceRecordTimee = Utils.findRequiredViewAsType(source, R.id.ll_invoice_record_timee, "field 'llInvoiceRecordTimee'", LinearLayout.class);
    target.tvInvoiceRecordTypep = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_typep, "field 'tvInvoiceRecordTypep'", TextView.class);
    target.tvInvoiceRecordHeadTypep = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_head_typep, "field 'tvInvoiceRecordHeadTypep'", TextView.class);
    target.tvInvoiceRecordComanyName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_comany_name, "field 'tvInvoiceRecordComanyName'", TextView.class);
    target.tvInvoiceRecordTaxperIdentification = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_taxper_identification, "field 'tvInvoiceRecordTaxperIdentification'", TextView.class);
    target.tvInvoiceRecordComanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_comany_address, "field 'tvInvoiceRecordComanyAddress'", TextView.class);
    target.tvInvoiceRecordComanyTelephone = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_comany_telephone, "field 'tvInvoiceRecordComanyTelephone'", TextView.class);
    target.tvInvoiceRecordDepositBank = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_deposit_bank, "field 'tvInvoiceRecordDepositBank'", TextView.class);
    target.tvInvoiceRecordBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_bank_account, "field 'tvInvoiceRecordBankAccount'", TextView.class);
    target.llInvoiceRecordPaper = Utils.findRequiredViewAsType(source, R.id.ll_invoice_record_paper, "field 'llInvoiceRecordPaper'", LinearLayout.class);
    target.tvInvoiceRecordCollectorName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_collector_name, "field 'tvInvoiceRecordCollectorName'", TextView.class);
    target.tvInvoiceRecordCollectorContact = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_collector_contact, "field 'tvInvoiceRecordCollectorContact'", TextView.class);
    target.tvInvoiceRecordCollectorAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_collector_address, "field 'tvInvoiceRecordCollectorAddress'", TextView.class);
    target.llInvoiceRecordCollector = Utils.findRequiredViewAsType(source, R.id.ll_invoice_record_collector, "field 'llInvoiceRecordCollector'", LinearLayout.class);
    // The check and share containers are LinearLayouts that respond to taps themselves, rather
    // than only grouping child views.
    view = Utils.findRequiredView(source, R.id.ll_invoice_record_check, "field 'llInvoiceRecordCheck' and method 'onViewClicked'");
    target.llInvoiceRecordCheck = Utils.castView(view, R.id.ll_invoice_record_check, "field 'llInvoiceRecordCheck'", LinearLayout.class);
    viewRecordCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_record_share, "field 'llInvoiceRecordShare' and method 'onViewClicked'");
    target.llInvoiceRecordShare = Utils.castView(view, R.id.ll_invoice_record_share, "field 'llInvoiceRecordShare'", LinearLayout.class);
    viewRecordShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llInvoiceRecordShares is a separate container with no listener, distinct from the clickable
    // llInvoiceRecordShare bound just above.
    target.llInvoiceRecordShares = Utils.findRequiredViewAsType(source, R.id.ll_invoice_record_shares, "field 'llInvoiceRecordShares'", LinearLayout.class);
    target.tvInvoiceRecordTypec = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_typec, "field 'tvInvoiceRecordTypec'", TextView.class);
    target.tvInvoiceRecordHeadTypec = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_head_typec, "field 'tvInvoiceRecordHeadTypec'", TextView.class);
    target.tvInvoiceRecordCompanyNamec = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_company_namec, "field 'tvInvoiceRecordCompanyNamec'", TextView.class);
    target.tvInvoiceRecordTaxperIdentificationc = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_taxper_identificationc, "field 'tvInvoiceRecordTaxperIdentificationc'", TextView.class);
    target.llInvoiceRecordElectronicc = Utils.findRequiredViewAsType(source, R.id.ll_invoice_record_electronicc, "field 'llInvoiceRecordElectronicc'", LinearLayout.class);
    // Order number, price, status and hint views. None of them has a listener, so only the
    // activity's own code updates them.
    target.mTvOrderNums = Utils.findRequiredViewAsType(source, R.id.tv_orderNums, "field 'mTvOrderNums'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvXiugaishengqing = Utils.findRequiredViewAsType(source, R.id.tv_xiugaishengqing, "field 'mTvXiugaishengqing'", TextView.class);
    target.mTvNotongguo = Utils.findRequiredViewAsType(source, R.id.tv_notongguo, "field 'mTvNotongguo'", TextView.class);
    target.mLyZengpiaoStatus = Utils.findRequiredViewAsType(source, R.id.ly_zengpiaostatus, "field 'mLyZengpiaoStatus'", LinearLayout.class);
    target.mTvInvoiceAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoiceAuditStatus, "field 'mTvInvoiceAuditStatus'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordActivity target = this.target;
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // unbind throws instead of clearing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, every bound field in the activity reads null. Activity code that runs
    // after unbind must not touch these views.
    target.tvInvoiceRecordState = null;
    target.tvInvoiceRecordLogisticsCompany = null;
    target.tvInvoiceRecordLogisticsId = null;
    target.tvInvoiceRecordLogisticsCopy = null;
    target.tvInvoiceRecordLogisticsTime = null;
    target.llInvoiceRecordLogistics = null;
    target.mTvSeemingxi = null;
    target.tvInvoiceRecordType = null;
    target.tvInvoiceRecordHeadType = null;
    target.tvInvoiceRecordPersonalName = null;
    target.llInvoiceRecordElectronic = null;
    target.tvInvoiceRecordCreatedEtime = null;
    target.llInvoiceRecordTimee = null;
    target.tvInvoiceRecordTypep = null;
    target.tvInvoiceRecordHeadTypep = null;
    target.tvInvoiceRecordComanyName = null;
    target.tvInvoiceRecordTaxperIdentification = null;
    target.tvInvoiceRecordComanyAddress = null;
    target.tvInvoiceRecordComanyTelephone = null;
    target.tvInvoiceRecordDepositBank = null;
    target.tvInvoiceRecordBankAccount = null;
    target.llInvoiceRecordPaper = null;
    target.tvInvoiceRecordCollectorName = null;
    target.tvInvoiceRecordCollectorContact = null;
    target.tvInvoiceRecordCollectorAddress = null;
    target.llInvoiceRecordCollector = null;
    target.llInvoiceRecordCheck = null;
    target.llInvoiceRecordShare = null;
    target.llInvoiceRecordShares = null;
    target.tvInvoiceRecordTypec = null;
    target.tvInvoiceRecordHeadTypec = null;
    target.tvInvoiceRecordCompanyNamec = null;
    target.tvInvoiceRecordTaxperIdentificationc = null;
    target.llInvoiceRecordElectronicc = null;
    target.mTvOrderNums = null;
    target.mTvPrice = null;
    target.mTvXiugaishengqing = null;
    target.mTvNotongguo = null;
    target.mLyZengpiaoStatus = null;
    target.mTvInvoiceAuditStatus = null;
    target.mTvHint = null;

    // Listeners are removed through the saved views because the target fields were just nulled.
    // Clearing them also releases each anonymous listener's reference to the activity.
    viewLogisticsCopy.setOnClickListener(null);
    viewLogisticsCopy = null;
    viewSeemingxi.setOnClickListener(null);
    viewSeemingxi = null;
    viewRecordCheck.setOnClickListener(null);
    viewRecordCheck = null;
    viewRecordShare.setOnClickListener(null);
    viewRecordShare = null;
  }
}
