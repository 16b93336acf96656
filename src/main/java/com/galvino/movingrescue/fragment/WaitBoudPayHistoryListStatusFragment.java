/*
 * Shows one paged list filtered by the status and motorcade id it was created with, together with
 * a total-fee label. afterCreate puts both arguments and a page size of 10 into mMap, creates the
 * presenter, gives its auto-load listener and the map to the adapter, and starts the first load.
 * onRefresh reloads the same way, with no authorization check, and onSuccess writes the total
 * formatted by Utils.bigDecimalToTwo.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.WaitBoudPayHistoryListStatusAdapter;
import com.galvino.movingrescue.presenter.WaitBoudPayHistoryLIstStatusPresenter;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IWaitBoudPayHistoryListStatusView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class WaitBoudPayHistoryListStatusFragment extends BaseFragment<WaitBoudPayHistoryLIstStatusPresenter> implements IWaitBoudPayHistoryListStatusView {

    @BindView(R.id.lv_message)
    ListView mLvMessage;
    @BindView(R.id.tv_totalfee)
    TextView mTvTotalfee;

    private WaitBoudPayHistoryListStatusAdapter mWaitBoudPayListAdapter;
    private String mStatus;
    private int motorcadeId;
    /**
     * Filled only in afterCreate and then handed to the adapter, which sends it as the query.
     */
    Map<String,Object> mMap = new HashMap<>();

    /**
     * Uses the keys "status" and "motorcadeId", which afterCreate reads back.
     */
    public static WaitBoudPayHistoryListStatusFragment newInstance(String status,int motorcadeId) {
        WaitBoudPayHistoryListStatusFragment fragment = new WaitBoudPayHistoryListStatusFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("motorcadeId", motorcadeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mStatus = getArguments().getString("status");
        motorcadeId = getArguments().getInt("motorcadeId");
        mMap.put("status",mStatus);
        mMap.put("motorcadeId", motorcadeId);
        mMap.put("pageSize",10);
        // Must run before the adapter is built, because the adapter takes the presenter's
        // auto-load listener.
        mPresenter = new WaitBoudPayHistoryLIstStatusPresenter(this);

        mWaitBoudPayListAdapter = new WaitBoudPayHistoryListStatusAdapter(this, mPresenter.getAutoLoadListener(),mMap);
        mLvMessage.setAdapter(mWaitBoudPayListAdapter);
        // 如果adapter数据是空的，那么就显示空布局
        mWaitBoudPayListAdapter.setEmptyViewResourceId(R.layout.empty_no_data);
        // The first load starts only after the adapter and its empty layout are set, so an empty
        // result shows empty_no_data.
        mWaitBoudPayListAdapter.startLoad();
    }

    @Override
    public void onRefresh() {
        mWaitBoudPayListAdapter.startLoad();
    }

    @Override
    public void onSuccess(BigDecimal totalFee) {
        // Shows the deposit-total label, then "¥", then the formatted total.
        mTvTotalfee.setText("保证金合计："+  "¥"+Utils.bigDecimalToTwo(totalFee));
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.waitboud_pay_history_status;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WaitBoudPayHistoryListStatusFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WaitBoudPayHistoryListStatusFragment");

    }
}
