/*
 * Shows a searchable, paged list of a fleet's platform orders. afterCreate fills a request map
 * with motorcadeId, an optional userId and the typed search text under "msg", then gives that same
 * map object to FleetManagementPlatformOrdersAdapter along with the presenter's auto-load
 * listener. Loading restarts on each text change, refresh and resume. getFleetPlatFormSuccessful
 * shows the header and search bar only when the presenter returns orders.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.FleetManagementPlatformOrdersAdapter;
import com.galvino.movingrescue.bean.FleetManagementPlatFormOrdersData;
import com.galvino.movingrescue.presenter.FleetManagementPlatformOrdersPresenter;
import com.galvino.movingrescue.view.IFleetManagementPlatFormOrdersView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FleetManagementPlatformOrdersActivity extends BaseActivity<FleetManagementPlatformOrdersPresenter>
        implements IFleetManagementPlatFormOrdersView {

    @BindView(R.id.et_fleet_management_platform_orders)
    EditText etFleetManagementPlatformOrders;
    @BindView(R.id.lv_fleet_management_platform_orders)
    ListView lvFleetManagementPlatformOrders;
    @BindView(R.id.ll_platform_order_header)
    LinearLayout llPlatformOrderHeader;
    @BindView(R.id.ll_fleet_platform_edit)
    LinearLayout llFleetPlatformEdit;

    /**
     * Null until afterCreate builds it; the watcher, onRefresh and onResume all check for that.
     */
    private FleetManagementPlatformOrdersAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fleet_management_platform_orders;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.fleet_management_platform_orders));
        mPresenter = new FleetManagementPlatformOrdersPresenter(this);
        final  Map<String, Object> map = new HashMap<>();
        if (getIntent() != null) {
            // A missing extra gives motorcadeId 0.
            map.put("motorcadeId", getIntent().getIntExtra("motorcadeId", 0));

            // userId is added only when the type_drivers extra equals 429. A missing extra reads
            // as 0, so in that case the map has no userId key.
            if((getIntent().getIntExtra("type_drivers",0))==429){
                map.put("userId",getIntent().getIntExtra("userId",0));
            }
        }

        etFleetManagementPlatformOrders.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                map.remove("msg");
                // Keeps the latest search text under "msg" in the map shared with the adapter.
                map.put("msg",s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mAdapter!=null){
                    mAdapter.startLoad();
                }
            }
        });

        // Built after the watcher is attached, so edits before this point only update the map.
        mAdapter = new FleetManagementPlatformOrdersAdapter(FleetManagementPlatformOrdersActivity.this, mPresenter.getAutoLoadListener(),map);

        lvFleetManagementPlatformOrders.setAdapter(mAdapter);
        mAdapter.setEmptyViewResourceId(R.layout.empty_no_fleet_orders);
    }

    @Override
    public void onRefresh() {
        if(mAdapter!=null){
            mAdapter.startLoad();
        }
    }

    @Override
    public void getFleetPlatFormSuccessful(List<FleetManagementPlatFormOrdersData> fleetManagementPlatFormOrdersDatas) {
        // Both views toggle together: null or zero orders hide the header and the search bar,
        // while one order or more shows both.
        if (fleetManagementPlatFormOrdersDatas == null || fleetManagementPlatFormOrdersDatas.size() == 0) {
            llPlatformOrderHeader.setVisibility(View.GONE);
            llFleetPlatformEdit.setVisibility(View.GONE);
        } else {
            llPlatformOrderHeader.setVisibility(View.VISIBLE);
            llFleetPlatformEdit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first one after creation.
        if(mAdapter!=null){
            mAdapter.startLoad();
        }
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the BaseActivity teardown.
        super.onDestroy();
    }
}
