/*
 * Lists a fleet's cars with a plate-number filter. A query map holds the fleet id from the intent
 * and the current filter text; a text watcher updates it and starts a reload, and the same map
 * instance is given to the adapter along with the presenter's auto-load listener. The list reloads
 * on every resume and on refresh, and FleetCarsSuccessful shows or hides the search bar and column
 * header by whether any cars came back.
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
import com.galvino.movingrescue.adapter.FleetManagementCarsAdapter;
import com.galvino.movingrescue.bean.FleetManagementCarsData;
import com.galvino.movingrescue.presenter.FleetManagementCarsPresenter;
import com.galvino.movingrescue.view.IFleetManagementCarsView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 车辆管理
public class FleetManagementCarsActivity extends BaseActivity<FleetManagementCarsPresenter> implements IFleetManagementCarsView {

    @BindView(R.id.et_fleet_management_cars) EditText etFleetManagementCars;
    @BindView(R.id.lv_fleet_management_cars) ListView lvFleetManagementCars;
    @BindView(R.id.ll_fleet_cars_edit) LinearLayout llFleetCarsEdit;
    @BindView(R.id.ll_fleet_cars_header) LinearLayout llFleetCarsHeader;

    /**
     * Created at the end of afterCreate; null before that, which is why every reload call checks
     * it.
     */
    private FleetManagementCarsAdapter mAdapter;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.fleet_management_cars));
        mPresenter = new FleetManagementCarsPresenter(this);
        final Map<String, Object> map = new HashMap<>();
        if (getIntent() != null) {
            // A missing id is stored as 0.
            map.put("motorcadeId", getIntent().getIntExtra("motorcadeId", 0));
        }
        // The watcher is attached before the adapter is created below, so a text change before
        // then updates the map but skips the reload.
        etFleetManagementCars.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                map.remove("licensePlate");
                // Stores the CharSequence under "licensePlate"; after the field is cleared the
                // entry remains, holding empty text.
                map.put("licensePlate", s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mAdapter != null) {
                    // Every edit starts a new load with the updated map.
                    mAdapter.startLoad();
                }
            }
        });
        mAdapter = new FleetManagementCarsAdapter(this, mPresenter.getAutoLoadListener(), map);
        lvFleetManagementCars.setAdapter(mAdapter);
        mAdapter.setEmptyViewResourceId(R.layout.empty_no_fleet_cars);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fleet_management_cars;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after afterCreate.
        if (mAdapter != null) {
            mAdapter.startLoad();
        }
    }

    @Override
    public void onRefresh() {
        if (mAdapter != null) {
            mAdapter.startLoad();
        }
    }

    @Override
    public void FleetCarsSuccessful(List<FleetManagementCarsData> data) {
        // Null and empty are treated alike. Both hide the column header, and the search bar
        // unless a filter is typed.
        if (data == null || data.size() == 0) {
            // Example: a typed filter that matches no car keeps the search bar shown with its
            // text, while an empty field with no results hides it.
            llFleetCarsEdit.setVisibility(etFleetManagementCars.length() > 0 ? View.VISIBLE : View.GONE);
            llFleetCarsHeader.setVisibility(View.GONE);
        } else {
            llFleetCarsEdit.setVisibility(View.VISIBLE);
            llFleetCarsHeader.setVisibility(View.VISIBLE);
        }
    }
}
