/*
 * Shows a paged list for one motorcade in a ListView, filled by an adapter that takes the
 * presenter's auto-load listener and a map of request parameters. The list reloads on every resume
 * and on refresh. The title bar's right action opens the history screen with the same motorcade
 * id.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.WaitBoudPayListAdapter;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.WaitBoudPayListPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IWaitBoudPayListView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class WaitBoudPayListAct extends BaseActivity<WaitBoudPayListPresenter> implements IWaitBoudPayListView {

    @BindView(R.id.lv_message)
    ListView       mMessageLv;

    private WaitBoudPayListAdapter mWaitBoudPayListAdapter;
    private Map<String, Object>    mMap  = new HashMap<>();
    private int                    motorcadeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_boud_pay_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("待支付保证金订单");
        // The listener reads motorcadeId at tap time, so it sees the value assigned just below
        // rather than the field's initial 0.
        setRightTitle("历史记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.pushExtra(WaitBoudPayListAct.this, WaitBoudPayHistoryListAct.class, "extraobj", motorcadeId, -1);
            }
        });
        motorcadeId = getIntent().getIntExtra("extraobj", 0);

        // The presenter must exist before the adapter is built, because the adapter receives the
        // presenter's auto-load listener.
        mPresenter = new WaitBoudPayListPresenter(this);

        // Parameters sent with every load: the motorcade id, and a page size of "20" stored as a
        // string under a key read from string resources.
        mMap.put("motorcadeId", motorcadeId);
        mMap.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_size), String.valueOf(20));
        mWaitBoudPayListAdapter = new WaitBoudPayListAdapter(this, mPresenter.getAutoLoadListener(),mMap);
        mMessageLv.setAdapter(mWaitBoudPayListAdapter);
        mWaitBoudPayListAdapter.setEmptyViewResourceId(R.layout.empty_no_data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != mWaitBoudPayListAdapter)
            mWaitBoudPayListAdapter.startLoad();
    }

    @Override
    public void onRefresh() {
        if(null != mWaitBoudPayListAdapter)
            mWaitBoudPayListAdapter.startLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike onResume and onRefresh, this has no null check, so it relies on afterCreate
        // having created the adapter.
        mWaitBoudPayListAdapter.cancelAllTimers();
    }
}
