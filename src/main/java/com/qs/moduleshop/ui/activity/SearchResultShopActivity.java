/*
 * Shows shop search results in a paged list. initData reads the starting keyword from the "name"
 * extra and wires the search icon, item clicks and load-more. It then asks the presenter for the
 * first page, and the replies arrive in loadDataSuccess, loadMoreDataSuccess or showErrorMsg. The
 * load-more listener and those callbacks share pageIndex and totalPage. storeName holds the
 * keyword that later page requests reuse.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.SearchStoreData;
import com.qs.moduleshop.model.contract.SearchResultShopContract;
import com.qs.moduleshop.presenter.SearchResultShopPresenter;
import com.qs.moduleshop.ui.adapter.ShopRusltAdapter;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺搜索结果页面
 */
public class SearchResultShopActivity extends IActivity<SearchResultShopPresenter> implements SearchResultShopContract.View {

    @BindView(R2.id.iv_search)
    ImageView ivSearch;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;


    /**
     * Backing list given to the adapter; item clicks read the store id from it by position.
     */
    private List<SearchStoreData.StoreListBean> list = new ArrayList<>();
    private int totalPage;
    private ShopRusltAdapter adapter;
    /**
     * Number of the next page to request; loadDataSuccess sets it to 2 and each load-more reply
     * adds 1.
     */
    private int pageIndex;
    private String storeName = "";

    @Override
    public void initPresenter() {
        mPresenter = new SearchResultShopPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result_shop;
    }

    @Override
    public void initData() {
        storeName = getIntent().getStringExtra("name");
        // A new search overwrites storeName, so later load-more requests page through the typed
        // keyword rather than the one from the intent.
        ivSearch.setOnClickListener(view -> {
            storeName = etSearch.getText().toString();
            mPresenter.loadData(storeName);
            SingleLogUtil.normalButton(mContext, "pg1586591550", "配件商城-店铺搜索结果页面", "bt1586740279", "输入关键字搜索", null);
        });

        //配置适配器
        adapter = new ShopRusltAdapter(list);
        adapter.setEmptyView(Utils.getEmptyView(mContext, "没有对应的店铺"));
        //添加子条目点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, ShopDetailActivity.class);
            // The id goes under the "id" extra, the key ShopDetailActivity reads.
            intent.putExtra("id", list.get(position).getId());
            startActivity(intent);
            SingleLogUtil.normalButton(mContext, "pg1586591550", "配件商城-店铺搜索结果页面", "bt1586740281", "店铺详情点击", null);
        });
        //添加加载更多事件
        adapter.setOnLoadMoreListener(() -> {
            // Example: totalPage 2. After the first load pageIndex is 2, so page 2 is requested.
            // Its reply makes pageIndex 3, and the next trigger sees 3 > 2 and ends loading.
            if (pageIndex > totalPage) {  //已加载全部
                adapter.loadMoreEnd();
            } else {    //加载更多
                mPresenter.loadMoreData(storeName, pageIndex);
            }
        }, recyclerView);

        recyclerView.setAdapter(adapter);

        //加载数据
        mPresenter.loadData(storeName);
    }

    @Override
    public void loadDataSuccess(SearchStoreData data) {
        totalPage = data.getTotalPage();
        pageIndex = 2;
        list.clear();
        list.addAll(data.getStoreList());
        adapter.setNewData(list);
    }

    @Override
    public void loadMoreDataSuccess(SearchStoreData data) {
        pageIndex++;
        //适配器数据即为list，addData会同时追加到list
        adapter.addData(data.getStoreList());
        adapter.loadMoreComplete();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Every error message also puts the adapter's load-more into its failed state.
        adapter.loadMoreFail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the page view on each pause, using the start time that getStartTime supplies.
        SingleLogUtil.normalPage(mContext, getStartTime(), "pg1586591550", "配件商城-店铺搜索结果页面", null);
    }
}
