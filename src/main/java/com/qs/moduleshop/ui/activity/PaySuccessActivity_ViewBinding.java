/*
 * Looks up the two TextViews PaySuccessActivity declares by id and assigns them to its fields;
 * unbind nulls them and the stored target, so the binding can be cleared only once.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must be set before binding.
     */
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvGoIndex = Utils.findRequiredViewAsType(source, R.id.tv_go_index, "field 'tvGoIndex'", TextView.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvGoIndex = null;
    }
}
