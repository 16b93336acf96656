/*
 * Uses Butter Knife to bind the rebate rules screen's list, its list panel and its no-data panel
 * to their fields. unbind clears all three fields and fails on a second call.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class WalletRebateRulesActivity_ViewBinding implements Unbinder {
    private WalletRebateRulesActivity target;

    public WalletRebateRulesActivity_ViewBinding(WalletRebateRulesActivity target) {
        // Searches from the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public WalletRebateRulesActivity_ViewBinding(WalletRebateRulesActivity target, View source) {
        this.target = target;

        target.rvWalletRebateRules = Utils.findRequiredViewAsType(source, R.id.rv_wallet_rebate_rules, "field 'rvWalletRebateRules'", RecyclerView.class);
        target.llWalletRebateRules = Utils.findRequiredViewAsType(source, R.id.ll_wallet_rebate_rules, "field 'llWalletRebateRules'", LinearLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WalletRebateRulesActivity target = this.target;
        // target is nulled first, so a repeated unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWalletRebateRules = null;
        target.llWalletRebateRules = null;
        target.llNoData = null;
    }
}
