/*
 * Shows one status tab of a paged list, with the status taken from the typePosition argument.
 * afterCreate creates the presenter, reads the status and registers on EventBus. It then builds a
 * VTISStatusAdapter whose request map carries page size, status and store id, and starts loading.
 * A refresh restarts loading on the same adapter, while an Integer event matching this tab's
 * status builds a new adapter. Analytics page start and end are reported in onResume and onPause,
 * and the EventBus registration is removed in onDestroy.
 */
package com.galvino.movingrescue.fragment.mine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.mine.VTISStatusAdapter;
import com.galvino.movingrescue.presenter.mine.VTISFragmentPresenter;
import com.galvino.movingrescue.view.mine.VTISFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VITSFragment extends BaseFragment<VTISFragmentPresenter> implements VTISFragmentView {
    @BindView(R.id.listView)
    ListView listView;

    private VTISStatusAdapter vtisStatusAdapter;
    private int statesByStore;
    private int storeId;

    /**
     * afterCreate reads typePosition back from the arguments, so instances need to come from this
     * factory; without arguments, getArguments() returns null.
     */
    public static VITSFragment newInstance(int position) {
        VITSFragment fragment = new VITSFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typePosition", position);
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_list_refreshlayout;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter must exist before initData, because the adapter takes its auto-load
        // listener.
        mPresenter = new VTISFragmentPresenter(this);
        statesByStore = getArguments().getInt("typePosition");
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData(){
        Map<String, Object> data = new HashMap<>();
        data.put("pageSize", 10);
        data.put("statesByStore", statesByStore);

        // Without index data, storeId keeps its previous value, which is 0 on the first load.
        if (MyApplication.myApplication.getMoonIndexData()!=null){
            storeId=  MyApplication.myApplication.getMoonIndexData().getId();
        }
        data.put("storeId", storeId);

        // Each call builds a new adapter and request map and sets it on the list, replacing the
        // previous adapter.
        vtisStatusAdapter = new VTISStatusAdapter(this, mPresenter.getAutoLoadListener(), data);
        vtisStatusAdapter.setmStatusText(statesByStore);
        vtisStatusAdapter.setEmptyViewResourceId(R.layout.order_empty);
        listView.setAdapter(vtisStatusAdapter);

        vtisStatusAdapter.startLoad();
    }

    @Override
    public void onRefresh() {
        // Guards against a refresh arriving before initData has created the adapter.
        if (vtisStatusAdapter != null) {
            vtisStatusAdapter.startLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VTISFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VTISFragment");
    }

    // Reload the list when an order event concerns the status shown in this tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(Integer event) {
        // Each event code maps to exactly one status, so event 12 reloads only the status 2 tab,
        // while events 7 and 11 reload only the status 1 tab.
        if ((event == 7 && statesByStore == 1)
                || (event == -1 && statesByStore == 2)
                || (event == 11 && statesByStore == 1)
                || (event == 12 && statesByStore == 2)
                || (event == 13 && statesByStore == 3)
        ) {
            initData();
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in afterCreate, so a destroyed fragment receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }
}
