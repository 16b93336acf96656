/*
 * Assigns the fare dialog's three input fields and two buttons from the inflated layout, and
 * clears them on unbind. Each id must exist in the source view passed in, or construction fails.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AddServiceMoneyDialogFragment_ViewBinding implements Unbinder {
    private AddServiceMoneyDialogFragment target;

    public AddServiceMoneyDialogFragment_ViewBinding(AddServiceMoneyDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not an EditText; the
        // quoted field name goes into that error.
        target.mEtBridgeFare = Utils.findRequiredViewAsType(source, R.id.et_bridgeFare, "field 'mEtBridgeFare'", EditText.class);
        target.mEtRoadFare = Utils.findRequiredViewAsType(source, R.id.et_roadFare, "field 'mEtRoadFare'", EditText.class);
        target.mEtOtherFare = Utils.findRequiredViewAsType(source, R.id.et_otherFare, "field 'mEtOtherFare'", EditText.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        AddServiceMoneyDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the exception above
        // instead of running twice.
        this.target = null;

        target.mEtBridgeFare = null;
        target.mEtRoadFare = null;
        target.mEtOtherFare = null;
        target.mTvCancel = null;
        target.mTvComfirm = null;
    }
}
