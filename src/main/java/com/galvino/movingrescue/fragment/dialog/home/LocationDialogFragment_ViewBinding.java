/*
 * Binds the cancel text view and the location text view from the dialog layout, and routes cancel
 * clicks to onViewClicked through a debouncing listener. unbind clears both fields and removes
 * that listener. The cancel view is kept in a field for that purpose.
 */
package com.galvino.movingrescue.fragment.dialog.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class LocationDialogFragment_ViewBinding implements Unbinder {
    private LocationDialogFragment target;

    private View tvCancelView;

    public LocationDialogFragment_ViewBinding(LocationDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // Rapid repeat taps are filtered by the debouncing listener before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvHomeLocation = Utils.findRequiredViewAsType(source, R.id.tv_dialog_location, "field 'tvHomeLocation'", TextView.class);
    }

    @Override
    public void unbind() {
        LocationDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw IllegalStateException.
        this.target = null;

        target.tvCancel = null;
        target.tvHomeLocation = null;

        // Removing the listener stops the view from calling back into the fragment after unbind.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
