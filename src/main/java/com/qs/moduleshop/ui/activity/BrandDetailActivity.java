/*
 * Shows the products of one brand in a two-column staggered grid. The brand id arrives as the
 * intent extra "id". initData puts it into a query map with a fixed page size of 10 and page 1,
 * then asks BrandDetailPresenter to load. The result replaces the contents of list, which is the
 * same list the adapter was built with.
 */
package com.qs.moduleshop.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.CommodityShopDetail;
import com.qs.moduleshop.model.bean.SearchProductData;
import com.qs.moduleshop.model.contract.BrandDetailContract;
import com.qs.moduleshop.presenter.BrandDetailPresenter;
import com.qs.moduleshop.ui.adapter.CommodityAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandDetailActivity extends IActivity<BrandDetailPresenter> implements BrandDetailContract.View {


    @BindView(5468)
    TextView tvCancel;
    @BindView(4602)
    EditText etSearch;
    @BindView(5247)
    RecyclerView recyclerView;


    /**
     * Holds the query parameters sent to the presenter: brandId, pageSize and pageNumber.
     */
    private Map<String, Object> map = new HashMap<>(10);
    private long id;
    private String name;
    private CommodityAdapter adapter;
    private int pageIndex;
    private int totalPage;

    private List<CommodityShopDetail> list = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter = new BrandDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_detail;
    }

    @Override
    public void initData() {
        // A missing "id" extra defaults to 0, and that 0 is sent as the brandId.
        id = getIntent().getLongExtra("id", 0);
        name = getIntent().getStringExtra("name");

        tvCancel.setOnClickListener(v -> finish());

        adapter = new CommodityAdapter(list);
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);

        map.put("brandId", id);
        map.put("pageSize", 10);
        map.put("pageNumber", 1);
        mPresenter.loadData(map);
    }

    /**
     * Each result replaces the whole list instead of appending to it. It also stops the base
     * class's refreshLayout indicator.
     */
    @Override
    public void loadDataSuccess(SearchProductData searchProductData) {
        refreshLayout.setRefreshing(false);
        list.clear();
        list.addAll(searchProductData.getList());
        adapter.setNewData(list);
    }

}
