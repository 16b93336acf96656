/*
 * Lists the service contacts that the presenter loads for the stored user id. Tapping one opens a
 * peer-to-peer session with that contact's IM user and name. Each load replaces the whole list,
 * and an empty result shows the placeholder layout instead.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.ServiceListBean;
import com.qs.moduleshop.model.contract.YUNXINContract;
import com.qs.moduleshop.presenter.YUNXINPresenter;
import com.qs.moduleshop.ui.adapter.ServiceListAdapter;
import com.qs.moduleshop.util.SPUtils;
import com.qs.moduleshop.util.StartUtils;

import java.util.ArrayList;
import java.util.List;

public class YUNXINActivity extends IActivity<YUNXINPresenter> implements YUNXINContract.View {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R2.id.rlContactIsNull)
    RelativeLayout rlContactIsNull;

    private ServiceListAdapter adapter;
    private List<ServiceListBean> list = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new YUNXINPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yunxin;
    }

    @Override
    protected void initData() {
        tvTitle.setText("专属业务经理");
        adapter = new ServiceListAdapter(list);
        // The tap reads list at the adapter position, so list must stay the same instance that the
        // adapter shows.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceListBean bean = list.get(position);
            StartUtils.goP2PSession(mContext, bean.getImUser(), bean.getName());
        });
        recyclerView.setAdapter(adapter);
        mPresenter.loadData(SPUtils.getInstance().getUserId());
    }

    @Override
    public void loadDataSuccess(List<ServiceListBean> beans) {
        list.clear();
        list.addAll(beans);
        adapter.setNewData(list);
        // Placeholder visibility follows the latest result only, so it is hidden again once
        // contacts arrive.
        if (list.size() == 0) {
            rlContactIsNull.setVisibility(View.VISIBLE);
        } else {
            rlContactIsNull.setVisibility(View.GONE);
        }
    }

}
