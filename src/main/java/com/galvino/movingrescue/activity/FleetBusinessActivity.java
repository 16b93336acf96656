/*
 * Shows a list of fleet business entries in a ListView fed by a FleetBusinessAdapter, which loads
 * through FleetBusinessPresenter's auto-load listener. Loading starts on every resume and on
 * onRefresh, so the list reloads after returning from the apply form or the audit log. The
 * title-bar action opens the audit log, and the apply button opens the form and records a tap
 * event.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.FleetBusinessAdapter;
import com.galvino.movingrescue.presenter.FleetBusinessPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IFleetBusinessView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class FleetBusinessActivity extends BaseActivity<FleetBusinessPresenter> implements IFleetBusinessView {
    @BindView(R.id.lv_fleet_business)
    ListView lvFleetBusiness;
    @BindView(R.id.tv_fleet_apply_add)
    TextView tvFleetApplyAdd;

    private FleetBusinessAdapter adapter;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.mine_fleet_business));
        setRightTitle(getString(R.string.fleet_audit_logging), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.starActivity(FleetBusinessActivity.this, FleetAuditLoggingActivity.class);
            }
        });
        mPresenter = new FleetBusinessPresenter(this);
        // The adapter needs the presenter's listener, so the presenter must be created first.
        adapter = new FleetBusinessAdapter(this, mPresenter.getAutoLoadListener(), null);
        lvFleetBusiness.setAdapter(adapter);
        adapter.setEmptyViewResourceId(R.layout.empty_no_fleet_business);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume or refresh that comes before afterCreate has created the
        // adapter.
        if (adapter != null) {
            adapter.startLoad();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fleet_business;
    }

    @Override
    public void onRefresh() {
        if (adapter != null) {
            adapter.startLoad();
        }
    }


    @OnClick(R.id.tv_fleet_apply_add)
    public void onViewClicked() {
        IntentUtil.starActivity(this, FleetApplyToAddActivity.class);
        // The event is logged after the form has been started, using the button's id string as the
        // event name.
        SingleLogUtil.getInstance().onEvent(this, true, "tv_fleet_apply_add", null, null);
    }
}
