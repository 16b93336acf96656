/*
 * Shows the list of rebate rules. afterCreate sets the title and asks the presenter for the rules.
 * A non-empty result fills a vertical RecyclerView and shows the list panel. An empty or null
 * result, or a failure, shows the no-data panel instead.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.WalletRebateRulesAdapter;
import com.galvino.movingrescue.bean.WalletRebateRulesData;
import com.galvino.movingrescue.presenter.WalletRebateRulesPresenter;
import com.galvino.movingrescue.view.IWalletRebateRulesView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.List;

public class WalletRebateRulesActivity extends BaseActivity<WalletRebateRulesPresenter> implements IWalletRebateRulesView {
    @BindView(R.id.rv_wallet_rebate_rules)
    RecyclerView rvWalletRebateRules;
    @BindView(R.id.ll_wallet_rebate_rules)
    LinearLayout llWalletRebateRules;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.wallet_rebate_rules));
        // The presenter is created before the request, because getWalletRebateRules is called on
        // it on the next line.
        mPresenter=new WalletRebateRulesPresenter(this);
        mPresenter.getWalletRebateRules();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_rebate_rules;
    }

    @Override
    public void getRebateRulesDataSuccess(List<WalletRebateRulesData> data) {
        // Both null and an empty list go to the no-data panel, the same outcome as
        // getRebateRulesDataFailed.
        if(data !=null && data.size()>0) {
            showEmptyView(false);
            // Each success builds a new adapter and layout manager, replacing any that were set
            // before.
            WalletRebateRulesAdapter adapter = new WalletRebateRulesAdapter(this, data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvWalletRebateRules.setLayoutManager(linearLayoutManager);
            rvWalletRebateRules.setAdapter(adapter);
        }else {
            showEmptyView(true);
        }
    }

    @Override
    public void getRebateRulesDataFailed() {
        showEmptyView(true);
    }
    /**
     * true shows the no-data panel and hides the list panel. false does the reverse, so exactly
     * one of the two is visible after each call.
     */
    private void showEmptyView(Boolean isDate){
        if(isDate){
            llWalletRebateRules.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }else {
            llWalletRebateRules.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
    }
}
