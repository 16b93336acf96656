/*
 * Shows the shipping records of one order. initData reads the order id from the intent, attaches a
 * LogisticsAdapter backed by the activity's own list and asks LogisticsInfoPresenter to load;
 * loadDataSuccess then replaces the list contents and updates the count line.
 */
package com.qs.moduleshop.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.Logistics;
import com.qs.moduleshop.model.contract.LogisticsInfoContract;
import com.qs.moduleshop.presenter.LogisticsInfoPresenter;
import com.qs.moduleshop.ui.adapter.LogisticsAdapter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoActivity extends IActivity<LogisticsInfoPresenter> implements LogisticsInfoContract.View {

    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_msg)
    TextView tvMsg;
    private LogisticsAdapter adapter;
    private List<Logistics.LogisticsBean> list = new ArrayList<>();





    @Override
    public void initPresenter() {
        mPresenter = new LogisticsInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_info;
    }

    @Override
    public void initData() {
        tvTitle.setText("物流信息");
        // A missing "id" extra yields 0, which is still passed to the presenter.
        long orderId = getIntent().getLongExtra("id", 0L);

        adapter = new LogisticsAdapter(list);
        recyclerView.setAdapter(adapter);
        mPresenter.loadData(orderId);

    }


    @Override
    public void loadDataSuccess(Logistics  list) {
        // The parameter named list is the Logistics result, while this.list is the adapter's
        // backing list; it is cleared first so repeated loads don't pile up entries.
        this.list.clear();;
        this.list.addAll(list.getOrderShippings());
        adapter.setNewData(this.list);
        // The count is taken from the refreshed list, so 3 records give 共有3条物流信息.
        tvMsg.setText("共有" + this.list.size() + "条物流信息");
    }
}
