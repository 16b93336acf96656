/*
 * Shows pending pick-up settings in a list that PickUpSettingPendingAdapter fills through the
 * presenter's auto-load listener. afterCreate wires the presenter, the adapter and the list once.
 * After that, onStart calls onRefresh, so the adapter starts a new load every time the fragment
 * becomes visible. onResume and onPause open and close a Umeng page-tracking pair under one fixed
 * page name.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.PickUpSettingPendingAdapter;
import com.galvino.movingrescue.presenter.PickUpSettingPendingPresenter;
import com.galvino.movingrescue.view.IPickUpSettingPendingFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

public class PickUpSettingPendingFragment extends BaseFragment<PickUpSettingPendingPresenter> implements IPickUpSettingPendingFragmentView {

    @BindView(R.id.lv_pickup_setting_pending_list)
    ListView mList;
    private PickUpSettingPendingAdapter mAdapter;

    public PickUpSettingPendingFragment() {
    }

    public static PickUpSettingPendingFragment newInstance() {
        return new PickUpSettingPendingFragment();
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new PickUpSettingPendingPresenter(this);
        // The presenter has to exist before this line, because its listener is handed to the
        // adapter here.
        mAdapter = new PickUpSettingPendingAdapter(PickUpSettingPendingFragment.this, mPresenter.getAutoLoadListener(), false);
        mList.setAdapter(mAdapter);
        mAdapter.setEmptyViewResourceId(R.layout.empty_pickup_pending);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_pickup_setting_pending;
    }

    @Override
    public void onRefresh() {
        // Refresh calls that arrive before afterCreate has built the adapter do nothing.
        if (mAdapter != null) {
            mAdapter.startLoad();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading here, not only in afterCreate, means that returning to the fragment always
        // shows fresh data.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PickUpSettingPendingFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PickUpSettingPendingFragment");
    }
}
