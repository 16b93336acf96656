/*
 * Wires the three rebate TextViews of a row view into a PolicyRebateAdapter.ViewHolderRebate by
 * id. Utils.findRequiredViewAsType fails when a view is absent or of another type. unbind clears
 * the holder's fields and forgets the holder, so a second unbind throws IllegalStateException.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PolicyRebateAdapter$ViewHolderRebate_ViewBinding implements Unbinder {
    private PolicyRebateAdapter.ViewHolderRebate target;

    public PolicyRebateAdapter$ViewHolderRebate_ViewBinding(PolicyRebateAdapter.ViewHolderRebate target,
            View source) {
        this.target = target;

        target.tvRebateTyre = Utils.findRequiredViewAsType(source, R.id.tv_rebate_tyre, "field 'tvRebateTyre'", TextView.class);
        target.tvRebateGoods = Utils.findRequiredViewAsType(source, R.id.tv_rebate_goods, "field 'tvRebateGoods'", TextView.class);
        target.tvRebatePickup = Utils.findRequiredViewAsType(source, R.id.tv_rebate_pickup, "field 'tvRebatePickup'", TextView.class);
    }

    @Override
    public void unbind() {
        PolicyRebateAdapter.ViewHolderRebate target = this.target;
        // Nulling target first makes unbind a one-time call per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRebateTyre = null;
        target.tvRebateGoods = null;
        target.tvRebatePickup = null;
    }
}
