/*
 * Shows the user's collected shops in a list with pull-to-refresh. initPresenter creates the
 * presenter, and initData connects the adapter to the shared list and requests the data. The
 * presenter answers through loadDataSuccess, which replaces the list contents and stops the
 * refresh spinner. Tapping a row opens the shop detail screen for that row's store id.
 */
package com.qs.moduleshop.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IFragment;
import com.qs.moduleshop.model.bean.BusinessRecordBean;
import com.qs.moduleshop.model.contract.CollectShopContract;
import com.qs.moduleshop.presenter.CollectShopPresenter;
import com.qs.moduleshop.ui.adapter.CollectShopAdapter;
import com.qs.moduleshop.util.StartUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
 *商户收藏的FG
 * */
public class CollectShopFragment extends IFragment<CollectShopPresenter> implements CollectShopContract.View {
    @BindView(R2.id.recycleView)
    RecyclerView recyclerView;

    private CollectShopAdapter adapter;
    /**
     * This is the same list object the adapter holds. loadDataSuccess refills it in place, so the
     * adapter and the click handler keep reading one list.
     */
    private List<BusinessRecordBean> list = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new CollectShopPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_shop;
    }

    @Override
    protected void initData() {
        adapter = new CollectShopAdapter(list);
        // The position indexes the fragment's own list, which matches the adapter rows because
        // both hold the same list.
        adapter.setOnItemClickListener((adapter1, view, position) -> StartUtils.goShopDetailActivity(mContext, list.get(position).getStoreId()));

        recyclerView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light, R.color.holo_red_light, R.color.holo_green_light);
        // A pull reloads through the presenter, and the spinner is cleared only when
        // loadDataSuccess runs.
        refreshLayout.setOnRefreshListener(() -> mPresenter.loadData());

        mPresenter.loadData();
    }

    @Override
    public void loadDataSuccess(List<BusinessRecordBean> list) {
        refreshLayout.setRefreshing(false);
        // Clearing before adding makes each load a full replacement, so an empty result empties
        // the screen.
        this.list.clear();
        this.list.addAll(list);
        adapter.setNewData(this.list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking; onPageStart here pairs with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("CollectShopFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CollectShopFragment");
    }
}
