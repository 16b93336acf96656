/*
 * Binds ClaimAuditingFragment's mList to the lv_claim_auditing_list view, failing if that view is
 * missing or is not a ListView, and nulls the field on unbind.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ClaimAuditingFragment_ViewBinding implements Unbinder {
    private ClaimAuditingFragment target;

    public ClaimAuditingFragment_ViewBinding(ClaimAuditingFragment target, View view) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(view, R.id.lv_claim_auditing_list, "field 'mList'", ListView.class);
    }

    @Override
    public void unbind() {
        ClaimAuditingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind hits the check above.
        this.target = null;

        target.mList = null;
    }
}
