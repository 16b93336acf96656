/*
 * Copies the three views of the success dialog's layout into the dialog's fields and clears them
 * again on unbind, after which the dialog's view fields are null.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AddEvaluatePublishSuccessDialog_ViewBinding implements Unbinder {
    private AddEvaluatePublishSuccessDialog target;

    public AddEvaluatePublishSuccessDialog_ViewBinding(AddEvaluatePublishSuccessDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into the error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_dialog_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_dialog_content, "field 'mTvContent'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_dialog_confirm, "field 'mTvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        AddEvaluatePublishSuccessDialog target = this.target;
        // A second unbind fails here rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvConfirm = null;
    }
}
