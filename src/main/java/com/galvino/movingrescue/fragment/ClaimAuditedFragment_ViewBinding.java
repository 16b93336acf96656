/*
 * Binds ClaimAuditedFragment's mList to the ListView in its inflated layout and nulls it again on
 * unbind, so each binder instance covers one bind/unbind cycle.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ClaimAuditedFragment_ViewBinding implements Unbinder {
    private ClaimAuditedFragment target;

    public ClaimAuditedFragment_ViewBinding(ClaimAuditedFragment target, View view) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(view, R.id.lv_claim_audited_list, "field 'mList'", ListView.class);
    }

    @Override
    public void unbind() {
        ClaimAuditedFragment target = this.target;
        // A second unbind fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
    }
}
