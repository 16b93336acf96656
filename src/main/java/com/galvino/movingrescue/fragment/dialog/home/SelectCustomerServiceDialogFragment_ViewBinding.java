/*
 * Finds the five views of the selection dialog and assigns them to the fragment's fields. The
 * service row, feedback row and cancel text each get a debouncing listener that forwards to
 * onViewClicked, which tells them apart by view id. Their View references are kept so unbind can
 * detach them. unbind nulls every field and listener, and only the first call succeeds, because it
 * clears target.
 */
package com.galvino.movingrescue.fragment.dialog.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class SelectCustomerServiceDialogFragment_ViewBinding implements Unbinder {
    private SelectCustomerServiceDialogFragment target;

    /**
     * Held only so unbind can remove the click listeners; the fragment's own fields are nulled
     * separately.
     */
    private View llCustomerServiceView;
    private View llCustomerFeedbackView;
    private View tvCancelView;

    public SelectCustomerServiceDialogFragment_ViewBinding(SelectCustomerServiceDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent, and castView
        // then checks the view type.
        view = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
        target.llCustomerService = Utils.castView(view, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
        llCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The feedback row gets the same listener pattern; all three views share one click method,
        // and onViewClicked switches on the view id.
        view = Utils.findRequiredView(source, R.id.ll_customer_feedback, "field 'llCustomerFeedback' and method 'onViewClicked'");
        target.llCustomerFeedback = Utils.castView(view, R.id.ll_customer_feedback, "field 'llCustomerFeedback'", LinearLayout.class);
        llCustomerFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llSelectService = Utils.findRequiredViewAsType(source, R.id.ll_select_service, "field 'llSelectService'", LinearLayout.class);
        // viewLine is declared as a plain View, so no cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectCustomerServiceDialogFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llCustomerService = null;
        target.llCustomerFeedback = null;
        target.llSelectService = null;
        target.viewLine = null;
        target.tvCancel = null;

        // Listeners are removed so the views stop forwarding clicks to a fragment whose fields are
        // now null.
        llCustomerServiceView.setOnClickListener(null);
        llCustomerServiceView = null;
        llCustomerFeedbackView.setOnClickListener(null);
        llCustomerFeedbackView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
