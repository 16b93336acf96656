/*
 * Shows the fleet audit log in a ListView whose adapter loads pages through the presenter's
 * auto-load listener, and shows empty_no_fleet_loggging when there is nothing to list. Loading
 * starts in onResume, so it reruns each time the screen comes back to the foreground, and again on
 * each onRefresh.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.FleetAuditLoggingAdapter;
import com.galvino.movingrescue.presenter.FleetAuditLoggingPresenter;
import com.galvino.movingrescue.view.IFleetAuditLoggingView;

import gov.lanrario.lunzi.activity.BaseActivity;

public class FleetAuditLoggingActivity extends BaseActivity<FleetAuditLoggingPresenter> implements IFleetAuditLoggingView {
    @BindView(R.id.tv_fleet_audit_logging)
    ListView tvFleetAuditLogging;
    private FleetAuditLoggingAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fleet_audit_logging;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.fleet_audit_logging));
        mPresenter = new FleetAuditLoggingPresenter(this);
        // The presenter is created first because the adapter is built with its auto-load listener.
        adapter = new FleetAuditLoggingAdapter(this, mPresenter.getAutoLoadListener(), null);
        tvFleetAuditLogging.setAdapter(adapter);
        adapter.setEmptyViewResourceId(R.layout.empty_no_fleet_loggging);
    }

    @Override
    public void onRefresh() {
        // The null check covers a call that arrives before afterCreate has built the adapter.
        if (adapter != null) {
            adapter.startLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarting the load on every resume refreshes entries that changed while the screen was
        // away.
        if (adapter != null) {
            adapter.startLoad();
        }
    }

}
