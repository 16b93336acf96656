/*
 * Lists brands grouped under category headers in a two-column staggered grid, loaded page by page.
 * Tapping a header opens BrandMoreActivity for that category. Tapping a brand opens
 * SearchResultCommodityActivity with the brand id and the id of the nearest header above it.
 * pageIndex and totalPage are set by loadDataSuccess and drive the load-more listener. Any error
 * shown also marks the current load-more attempt as failed.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.BrandGroupData;
import com.qs.moduleshop.model.contract.BrandListContract;
import com.qs.moduleshop.presenter.BrandListPresenter;
import com.qs.moduleshop.ui.adapter.BrandGroupAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrandListActivity extends IActivity<BrandListPresenter> implements BrandListContract.View {


    @BindView(5608)
    TextView tvTitle;
    @BindView(5245)
    RecyclerView recyclerView;


    private BrandGroupAdapter adapter;
    private List<BrandGroupData> list = new ArrayList<>();

    private int pageIndex;
    private int totalPage;


    @Override
    public void initPresenter() {
        mPresenter = new BrandListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_list;
    }

    @Override
    public void initData() {
        tvTitle.setText("品牌");

        adapter = new BrandGroupAdapter(list);
        // Header rows carry their own id and title. Item rows keep their brand in t, so the
        // category id must be taken from the header row found above them.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (list.get(position).isHeader) {//点击的是头部
                Intent intent = new Intent(BrandListActivity.this, BrandMoreActivity.class);
                intent.putExtra("name", list.get(position).header);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(BrandListActivity.this, SearchResultCommodityActivity.class);
                intent.putExtra("brandId", list.get(position).t.getId());
                intent.putExtra("brandTypeId", list.get(getFrontHead(position)).getId());
                intent.putExtra("name", "");
                startActivity(intent);

            }
        });
        adapter.setOnLoadMoreListener(() -> {
            // pageIndex starts at 2 after the first load. With totalpage 3, load-more requests
            // pages 2 and 3, then 4 > 3 ends paging. With totalpage 1 it ends at once.
            if (pageIndex > totalPage) {
                adapter.loadMoreEnd();
            } else {
                mPresenter.loadMoreData(pageIndex);
            }
        }, recyclerView);

        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light,
                R.color.holo_red_light, R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(() -> mPresenter.loadData());

        mPresenter.loadData();
    }

    @Override
    public void loadDataSuccess(List<BrandGroupData> list, int totalpage) {
        refreshLayout.setRefreshing(false);
        // Page 1 has just arrived, so the next page to request is 2. A pull-to-refresh resets the
        // counter this way too.
        pageIndex = 2;
        totalPage = totalpage;
        this.list.clear();
        this.list.addAll(list);
        // The adapter receives the response list here, not this.list.
        adapter.setNewData(list);
    }

    @Override
    public void loadMoreDataSuccess(List<BrandGroupData> list) {
        // The counter only advances on success, so a failed page is requested again on the next
        // load-more.
        pageIndex++;
        this.list.addAll(list);
        adapter.addData(list);
        adapter.loadMoreComplete();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        adapter.loadMoreFail();//失败回复上拉
    }

    //得到对应的头部在列表里的index
    private int getFrontHead(int index) {
        while (!list.get(--index).isHeader) {
        }
        return index;
    }
}
