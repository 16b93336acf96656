/*
 * Shows the user's pickup application records in a list whose loading is driven by the adapter.
 * afterCreate builds the adapter with the presenter's auto-load listener and sets an empty-state
 * layout. onResume and onRefresh both restart loading through the adapter.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.PickUpApplyRecordAdapter;
import com.galvino.movingrescue.presenter.PickUpRecordPresenter;
import com.galvino.movingrescue.view.IPickUpRecordView;

import gov.lanrario.lunzi.activity.BaseActivity;

/**
 * 取车申请记录
 */

public class PickUpRecordActivity extends BaseActivity<PickUpRecordPresenter> implements IPickUpRecordView {

    @BindView(R.id.lv_pickup_record)
    ListView lvPickupRecord;

    private PickUpApplyRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pickup_record;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.pickup_apply_record));

        mPresenter = new PickUpRecordPresenter(this);
        // The presenter must be created first because its auto-load listener is handed to the
        // adapter.
        adapter = new PickUpApplyRecordAdapter(this, mPresenter.getAutoLoadListener(), null);
        lvPickupRecord.setAdapter(adapter);
        adapter.setEmptyViewResourceId(R.layout.empty_no_pickup_record);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips reloading if afterCreate has not set the adapter.
        if (adapter != null) {
            adapter.startLoad();
        }
    }

    @Override
    public void onRefresh() {
        if (adapter != null) {
            adapter.startLoad();
        }
    }

}
