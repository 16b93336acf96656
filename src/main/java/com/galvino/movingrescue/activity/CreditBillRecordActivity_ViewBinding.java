/*
 * Binds CreditBillRecordActivity's list, email field, download button and text, download panel and
 * empty layout by id, and sends taps on the download button to onViewClicked. unbind clears every
 * field and the listener, and may run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CreditBillRecordActivity_ViewBinding implements Unbinder {
  private CreditBillRecordActivity target;

  /**
   * Kept so that unbind can detach the click listener from the download button.
   */
  private View downloadView;

  public CreditBillRecordActivity_ViewBinding(CreditBillRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditBillRecordActivity_ViewBinding(final CreditBillRecordActivity target,
      View source) {
    this.target = target;

    target.rvCreditBillRecord = Utils.findRequiredViewAsType(source, R.id.rv_credit_bill_record,
        "field 'rvCreditBillRecord'", RecyclerView.class);
    target.etCreditBillDownloadMail = Utils.findRequiredViewAsType(source,
        R.id.et_credit_bill_download_mail, "field 'etCreditBillDownloadMail'", EditText.class);
    View view;
    // One required lookup serves both the field and the click binding, so a missing view is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.tv_credit_bill_record_download,
        "field 'tvCreditBillRecordDownload' and method 'onViewClicked'");
    target.tvCreditBillRecordDownload = Utils.castView(view, R.id.tv_credit_bill_record_download,
        "field 'tvCreditBillRecordDownload'", TextView.class);
    downloadView = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCreditBillRecordDownloadDetail = Utils.findRequiredViewAsType(source,
        R.id.tv_credit_bill_record_download_detail, "field 'tvCreditBillRecordDownloadDetail'", TextView.class);
    target.llCreditBillRecordDownload = Utils.findRequiredViewAsType(source,
        R.id.ll_credit_bill_record_download, "field 'llCreditBillRecordDownload'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditBillRecordActivity target = this.target;
    // Throws on a second call because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCreditBillRecord = null;
    target.etCreditBillDownloadMail = null;
    target.tvCreditBillRecordDownload = null;
    target.tvCreditBillRecordDownloadDetail = null;
    target.llCreditBillRecordDownload = null;
    target.llNoData = null;

    // Detaching the listener releases the activity reference held by the anonymous listener.
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
