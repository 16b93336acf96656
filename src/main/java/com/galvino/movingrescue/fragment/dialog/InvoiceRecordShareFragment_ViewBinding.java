/*
 * Looks up the four share-sheet views by id and stores three LinearLayouts and the cancel TextView
 * in the fragment's fields. Clicks on all four go to the single onViewClicked, which has to tell
 * them apart by the view it receives. The view_ fields keep each clicked view so unbind can remove
 * its listener. unbind then nulls everything and can succeed only once per binding.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galvino.movingrescue.R;

/** ButterKnife's binding of InvoiceRecordShareFragment (what its annotation processor generates). */
public class InvoiceRecordShareFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings were cleared.
   */
  private InvoiceRecordShareFragment target;
  private View view_ll_invoice_record_qq;
  private View view_ll_invoice_record_wechat;
  private View view_ll_invoice_record_link;
  private View view_tv_invoice_record_share_cancel;

  public InvoiceRecordShareFragment_ViewBinding(final InvoiceRecordShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or its view is not of the
    // given class, so a layout mismatch fails at binding time rather than as a later null.
    target.llInvoiceRecordQq = Utils.findRequiredViewAsType(source, R.id.ll_invoice_record_qq, "field 'llInvoiceRecordQq'", LinearLayout.class);
    target.llInvoiceRecordWechat = Utils.findRequiredViewAsType(source, R.id.ll_invoice_record_wechat, "field 'llInvoiceRecordWechat'", LinearLayout.class);
    target.llInvoiceRecordLink = Utils.findRequiredViewAsType(source, R.id.ll_invoice_record_link, "field 'llInvoiceRecordLink'", LinearLayout.class);
    target.tvInvoiceRecordShareCancel = Utils.findRequiredViewAsType(source, R.id.tv_invoice_record_share_cancel, "field 'tvInvoiceRecordShareCancel'", TextView.class);
    // The same id is looked up again as a plain View for the click wiring; the string only names
    // the method in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_invoice_record_qq, "method 'onViewClicked'");
    view_ll_invoice_record_qq = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_record_wechat, "method 'onViewClicked'");
    view_ll_invoice_record_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_record_link, "method 'onViewClicked'");
    view_ll_invoice_record_link = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_record_share_cancel, "method 'onViewClicked'");
    view_tv_invoice_record_share_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRecordShareFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInvoiceRecordQq = null;
    target.llInvoiceRecordWechat = null;
    target.llInvoiceRecordLink = null;
    target.tvInvoiceRecordShareCancel = null;
    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // listener that reaches the fragment.
    view_ll_invoice_record_qq.setOnClickListener(null);
    view_ll_invoice_record_qq = null;
    view_ll_invoice_record_wechat.setOnClickListener(null);
    view_ll_invoice_record_wechat = null;
    view_ll_invoice_record_link.setOnClickListener(null);
    view_ll_invoice_record_link = null;
    view_tv_invoice_record_share_cancel.setOnClickListener(null);
    view_tv_invoice_record_share_cancel = null;
  }
}
