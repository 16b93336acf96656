/*
 * Looks up the contact, accept and close views of ComfirmReceiveDanFragment in the inflated dialog
 * layout and assigns them to its fields, failing if any is missing or of the wrong type; unbind
 * nulls all three.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ComfirmReceiveDanFragment_ViewBinding implements Unbinder {
    private ComfirmReceiveDanFragment target;

    public ComfirmReceiveDanFragment_ViewBinding(ComfirmReceiveDanFragment target, View view) {
        this.target = target;

        target.mTvContact = Utils.findRequiredViewAsType(view, R.id.tv_contact, "field 'mTvContact'", TextView.class);
        target.mTvReceiveorder = Utils.findRequiredViewAsType(view, R.id.tv_receiveorder, "field 'mTvReceiveorder'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        ComfirmReceiveDanFragment target = this.target;
        // Only the first unbind succeeds, because the target is nulled before the fields and a
        // repeat throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContact = null;
        target.mTvReceiveorder = null;
        target.mIvClose = null;
    }
}
