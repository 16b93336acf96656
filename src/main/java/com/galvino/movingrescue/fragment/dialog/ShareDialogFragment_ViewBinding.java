/*
 * Connects the share sheet's four views to ShareDialogFragment: each is looked up by id, cast to
 * its field type, stored on the fragment and given a click listener that forwards to
 * onViewClicked, whose switch on the view id picks the action. The views are also kept here so
 * unbind can detach their listeners after clearing the fragment's fields and dropping the target.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    private ShareDialogFragment target;

    /**
     * Each stored view lets unbind remove its listener after the fragment's own field has been
     * cleared.
     */
    private View tvCancelView;

    private View llWechatView;

    private View llQqView;

    private View llLinkView;

    public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout lacks the id; the text names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_invoice_record_share_cancel, "field 'tvInvoiceRecordShareCancel' and method 'onViewClicked'");
        target.tvInvoiceRecordShareCancel = Utils.castView(view, R.id.tv_invoice_record_share_cancel, "field 'tvInvoiceRecordShareCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener ignores further clicks until the main thread has run the
        // re-enable it posts after a click, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_invoice_record_wechat, "field 'llInvoiceRecordWechat' and method 'onViewClicked'");
        target.llInvoiceRecordWechat = Utils.castView(view, R.id.ll_invoice_record_wechat, "field 'llInvoiceRecordWechat'", LinearLayout.class);
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_invoice_record_qq, "field 'llInvoiceRecordQq' and method 'onViewClicked'");
        target.llInvoiceRecordQq = Utils.castView(view, R.id.ll_invoice_record_qq, "field 'llInvoiceRecordQq'", LinearLayout.class);
        llQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The link view goes to the same onViewClicked as the others; there its id selects
        // WEIXIN_CIRCLE.
        view = Utils.findRequiredView(source, R.id.ll_invoice_record_link, "field 'llInvoiceRecordLink' and method 'onViewClicked'");
        target.llInvoiceRecordLink = Utils.castView(view, R.id.ll_invoice_record_link, "field 'llInvoiceRecordLink'", LinearLayout.class);
        llLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ShareDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvoiceRecordShareCancel = null;
        target.llInvoiceRecordWechat = null;
        target.llInvoiceRecordQq = null;
        target.llInvoiceRecordLink = null;

        // Removing the listeners stops clicks from reaching a fragment that is no longer bound.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

        llWechatView.setOnClickListener(null);
        llWechatView = null;

        llQqView.setOnClickListener(null);
        llQqView = null;

        llLinkView.setOnClickListener(null);
        llLinkView = null;
    }
}
