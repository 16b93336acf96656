/*
 * Shows a searchable, paged list of a fleet's drivers. afterCreate builds a request map holding
 * motorcadeId and the typed keyword, then hands that same map object to
 * FleetManagementDriversAdapter along with the presenter's auto-load listener. Loading restarts on
 * each text change, resume and refresh. The presenter reports results through
 * getFleetDriversSuccessful, which shows or hides the search bar and one of two column headers
 * depending on the fleet type read from the intent.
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
import com.galvino.movingrescue.adapter.FleetManagementDriversAdapter;
import com.galvino.movingrescue.bean.FleetManagementDriversData;
import com.galvino.movingrescue.presenter.FleetManagementDriversPresenter;
import com.galvino.movingrescue.view.IFleetManagementDriversView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FleetManagementDriversActivity extends BaseActivity<FleetManagementDriversPresenter>
        implements IFleetManagementDriversView {


    @BindView(R.id.et_fleet_management_drivers)
    EditText etFleetManagementDrivers;
    @BindView(R.id.lv_fleet_management_drivers)
    ListView lvFleetManagementDrivers;
    @BindView(R.id.ll_fleet_drivers_edit)
    LinearLayout llFleetDriversEdit;
    @BindView(R.id.ll_fleet_drivers_header)
    LinearLayout llFleetDriversHeader;
    @BindView(R.id.ll_fleet_platform_drivers_header)
    LinearLayout llFleetPlatformDriversHeader;


    private FleetManagementDriversAdapter mAdapter;
    /**
     * Holds 1 or 2. It stays 1 until afterCreate reads the intent, and it decides which header
     * getFleetDriversSuccessful shows.
     */
    private int mFleetType = 1;


    public int getFleetType() {
        return mFleetType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fleet_management_drivers;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.fleet_management_drivers));
        // Created before the adapter below, which takes this presenter's auto-load listener.
        mPresenter = new FleetManagementDriversPresenter(this);
        String fleetType = getIntent().getStringExtra("trucker_store_fleet");
        // Only the exact value "STORE" gives 1; any other value, or a missing extra (null), gives
        // 2.
        mFleetType = "STORE".equals(fleetType) ? 1 : 2;
        final Map<String,Object> map =  new HashMap<>();
        if(getIntent()!=null){
            // A missing extra sends motorcadeId 0.
            map.put("motorcadeId",getIntent().getIntExtra("motorcadeId",0));
        }

        etFleetManagementDrivers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                map.remove("keyword");
                // Stores the current text as a CharSequence in the same map the adapter receives,
                // replacing any earlier keyword.
                map.put("keyword",s);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is attached before the adapter exists, so a change before that point
                // only updates the map.
                if(mAdapter!=null){
                    mAdapter.startLoad();
                }
            }
        });
        mAdapter = new FleetManagementDriversAdapter(FleetManagementDriversActivity.this, mPresenter.getAutoLoadListener(),map);
        lvFleetManagementDrivers.setAdapter(mAdapter);
        mAdapter.setEmptyViewResourceId(R.layout.empty_no_fleet_drivers);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mAdapter!=null){
            // Reloads every time the screen returns to the foreground, including right after
            // creation.
            mAdapter.startLoad();
        }
    }

    @Override
    public void onRefresh() {
        if(mAdapter!=null){
            mAdapter.startLoad();
        }
    }

    @Override
    public void getFleetDriversSuccessful(List<FleetManagementDriversData> fleetManagementDriversDatas) {
        // Null or empty results hide the search bar and both headers. Otherwise the search bar
        // shows with exactly one header; for example, a "STORE" fleet with 3 drivers shows
        // llFleetDriversHeader and hides the platform header.
        if (fleetManagementDriversDatas == null || fleetManagementDriversDatas.size() == 0) {
            llFleetDriversEdit.setVisibility(View.GONE);
            llFleetDriversHeader.setVisibility(View.GONE);
            llFleetPlatformDriversHeader.setVisibility(View.GONE);
        } else {
            llFleetDriversEdit.setVisibility(View.VISIBLE);
            if (mFleetType == 1) {//自己车队
                llFleetDriversHeader.setVisibility(View.VISIBLE);
                llFleetPlatformDriversHeader.setVisibility(View.GONE);
            } else {//平台车队
                llFleetDriversHeader.setVisibility(View.GONE);
                llFleetPlatformDriversHeader.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the BaseActivity teardown.
        super.onDestroy();
    }
}
