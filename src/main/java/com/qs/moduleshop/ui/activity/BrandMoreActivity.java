/*
 * Lists the brands of one category in a two-column staggered grid, loaded page by page. The
 * category id and title come from the "id" and "name" extras. The refresh gesture and the first
 * load fetch the first page, and the load-more listener fetches the rest. Tapping a brand opens
 * SearchResultCommodityActivity with both the category id and the brand id. list mirrors what the
 * adapter shows, so a click position can be mapped to its brand.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.BrandListData;
import com.qs.moduleshop.model.bean.BrandsBean;
import com.qs.moduleshop.model.contract.BrandMoreContract;
import com.qs.moduleshop.presenter.BrandMorePresenter;
import com.qs.moduleshop.ui.adapter.BrandListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrandMoreActivity extends IActivity<BrandMorePresenter> implements BrandMoreContract.View {


    @BindView(5608)
    TextView tvTitle;
    @BindView(5245)
    RecyclerView recyclerView;


    private BrandListAdapter adapter;
    private List<BrandsBean> list = new ArrayList<>();
    private int pageIndex;
    private int totalPage;
    private long mProductCategoryId;


    @Override
    public void initPresenter() {
        mPresenter = new BrandMorePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_more;
    }

    @Override
    public void initData() {
        // A missing extra gives 0, which is then used as the category for every request and click.
        mProductCategoryId = getIntent().getLongExtra("id", 0);
        tvTitle.setText(getIntent().getStringExtra("name"));

        adapter = new BrandListAdapter(list);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            Intent intent = new Intent(BrandMoreActivity.this, SearchResultCommodityActivity.class);
            intent.putExtra("brandTypeId", mProductCategoryId);
            intent.putExtra("brandId", list.get(position).getId());
            // An empty name is passed deliberately, so the result screen opens with no search
            // text.
            intent.putExtra("name", "");
            startActivity(intent);
        });
        adapter.setOnLoadMoreListener(() -> {
            // After a refresh pageIndex is 2. With totalpage 2, one more page is requested,
            // pageIndex becomes 3, and the next scroll ends paging.
            if (pageIndex > totalPage) {
                adapter.loadMoreEnd();
            } else {
                mPresenter.loadMoreData(mProductCategoryId, pageIndex);
            }
        }, recyclerView);

        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light,
                R.color.holo_red_light, R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(() -> mPresenter.loadData(mProductCategoryId));

        mPresenter.loadData(mProductCategoryId);
    }


    @Override
    public void loadDataSuccess(BrandListData brandListData) {
        refreshLayout.setRefreshing(false);
        // Resetting pageIndex here makes a pull-to-refresh restart paging from page 2.
        pageIndex = 2;
        totalPage = brandListData.getTotalpage();
        list.clear();
        list.addAll(brandListData.getBrandList());
        // the adapter gets its own copy, so later addData calls don't add to list twice
        adapter.setNewData(new ArrayList<>(list));
    }

    @Override
    public void loadMoreDataSuccess(BrandListData brandListData) {
        // The same page list is appended to both list and the adapter's copy, which keeps
        // positions aligned.
        pageIndex++;
        list.addAll(brandListData.getBrandList());
        adapter.addData(brandListData.getBrandList());
        adapter.loadMoreComplete();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Any error also triggers loadMoreFail, including an error on the first load.
        super.showErrorMsg(msg);
        adapter.loadMoreFail();//失败回复上拉
    }
}
