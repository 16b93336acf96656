/*
 * Shows the claims under audit in a ListView. afterCreate builds a presenter and an adapter wired
 * to the presenter's auto-load listener, and every onStart reloads the list through onRefresh.
 * Analytics page timing opens in onResume and closes in onPause under the same page name.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ClaimListAuditingAdapter;
import com.galvino.movingrescue.presenter.ClaimAuditingPresenter;
import com.galvino.movingrescue.view.IClaimAuditingFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

public class ClaimAuditingFragment extends BaseFragment<ClaimAuditingPresenter> implements IClaimAuditingFragmentView {

    @BindView(R.id.lv_claim_auditing_list)
    ListView mList;
    private ClaimListAuditingAdapter claimListAdapter;


    public static ClaimAuditingFragment newInstance() {
        return new ClaimAuditingFragment();
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new ClaimAuditingPresenter(this);
        claimListAdapter = new ClaimListAuditingAdapter(this, mPresenter.getAutoLoadListener(), true);
        mList.setAdapter(claimListAdapter);
        claimListAdapter.setEmptyViewResourceId(R.layout.item_claim_empty);

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_claim_auditing;
    }


    @Override
    public void onRefresh() {
        // The adapter is null until afterCreate has run, so a refresh that arrives earlier does
        // nothing instead of throwing.
        if (claimListAdapter != null) {
            claimListAdapter.startLoad();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start means that returning to this screen shows current data.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This page name must match the one passed in onPause so the two calls pair up.
        MobclickAgent.onPageStart("ClaimAuditingFragment");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ClaimAuditingFragment");

    }
}
