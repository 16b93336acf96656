/*
 * Shows a paged product list for one first-level category, narrowed by an optional second-level
 * category and brand picked from dialogs. One shared query map carries productCategoryId,
 * sonProductCategoryId, brandId and pageNumber to the presenter. firstTypeChanged resets the
 * filters and requests the first page plus the category and brand option lists, and each dialog
 * choice adds its filter and reloads. loadDataSuccess replaces the list and sets the next page to
 * 2, loadMoreDataSuccess appends and advances it, and the load-more callback stops once pageIndex
 * passes totalPage. Taps open the search or product detail screens and log analytics events.
 */
package com.qs.moduleshop.ui.fragment;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.base.IFragment;
import com.qs.moduleshop.model.bean.CommodityBrand;
import com.qs.moduleshop.model.bean.CommoditySecond;
import com.qs.moduleshop.model.bean.CommodityShopDetail;
import com.qs.moduleshop.model.bean.SearchProductData;
import com.qs.moduleshop.model.contract.MoreTypeContract;
import com.qs.moduleshop.presenter.MoreTypePresenter;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;
import com.qs.moduleshop.ui.activity.SearchActivity;
import com.qs.moduleshop.ui.adapter.CommodityListAdapter;
import com.qs.moduleshop.util.Utils;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：更多类目商品列表fragment
 */

public class ShopListFragment extends IFragment<MoreTypePresenter> implements MoreTypeContract.View {

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_brand)
    TextView tvBrand;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    private CommodityListAdapter adapter;

    /**
     * -1 means no second-level category or brand is chosen; firstTypeChanged resets both to -1.
     */
    private long mChooseTypeId = -1;
    private long mChooseBrandId = -1;
    /**
     * pageIndex is the next page to request, and totalPage comes from the last full load: with
     * totalPage 3, pages 2 and 3 are fetched, and at pageIndex 4 loading ends.
     */
    private int totalPage = 1;
    private int pageIndex = 1;

    //首个参数为一级分类
    private Map<String, Object> map = new HashMap<>(10);

    /**
     * The adapter is built on this same list instance, so clearing and refilling it changes what
     * the adapter shows.
     */
    private List<CommodityShopDetail> list = new ArrayList<>();
    private List<CommoditySecond.ListBean> secondList = new ArrayList<>();
    private List<CommodityBrand.ListBean> brandList = new ArrayList<>();


    @Override
    protected void initPresenter() {
        mPresenter = new MoreTypePresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_list;
    }

    @Override
    protected void initData() {
        //配置适配器
        adapter = new CommodityListAdapter(list);
        // Shown when the list is empty, for example when the filters match no product.
        adapter.setEmptyView(Utils.getEmptyView(mContext, "搜索不到对应商品"));
        adapter.setOnLoadMoreListener(() -> {
            // Once pageIndex exceeds totalPage every page is in, so the footer switches to its
            // finished state and no request is made.
            if (pageIndex > totalPage) {
                adapter.loadMoreEnd();
            } else {
                // The page number goes into the same map that holds the active filters, so the
                // next page is fetched with the current category and brand.
                map.put("pageNumber", pageIndex);
                mPresenter.loadMoreData(map);
            }
        }, recyclerView);

        ivSearch.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SearchActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            SingleLogUtil.normalButton(mContext, "pg1586586469", "配件商城-更多类目", "bt1586586713", "搜索", null);
        });

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            Intent intent = new Intent(mContext, CommodityDetailActivity.class);
            // position indexes list directly, which works because the adapter shows this same
            // list.
            intent.putExtra("id", list.get(position).getId());
            startActivity(intent);

            // This local map shadows the query map field, so the analytics payload never touches
            // the filters.
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", list.get(position).getId());
            map.put("CommodityShopDetail", list.get(position));
            SingleLogUtil.getInstance().onEventObject(getActivity(), true, "CommodityShopDetail" + position, map, new String[]{"商品购买"});

            SingleLogUtil.normalButton(mContext, "pg1586586469", "配件商城-更多类目", "bt1586586716", "更多类目商品", null);

        });
        tvType.setOnClickListener(view -> {
            showSecondListDialog();
        });
        tvBrand.setOnClickListener(view -> {
            showBrandListDialog();
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void firstTypeChanged(String id) {
        map.put("productCategoryId", id);
        // The sub-filters belong to the previous first-level category, so they are dropped from
        // the query and both labels go back to their placeholder texts before reloading.
        map.remove("sonProductCategoryId");
        map.remove("brandId");
        mChooseTypeId = -1;
        mChooseBrandId = -1;
        tvBrand.setText("品牌名称");
        tvType.setText("二级分类");
        mPresenter.loadData(map);
        // The dialog option lists are refreshed for the new category; until the responses arrive,
        // the dialogs show the previous options.
        mPresenter.getSecondList(id);
        mPresenter.getBrandList(id);
    }

    @Override
    public void getSecondListSuccess(CommoditySecond second) {
        // Cleared and refilled in place so the next dialog builds from the latest response.
        secondList.clear();
        secondList.addAll(second.getList());
    }

    @Override
    public void getBrandListSuccess(CommodityBrand brand) {
        brandList.clear();
        brandList.addAll(brand.getList());
    }


    @Override
    public void loadDataSuccess(SearchProductData data) {
        // A fresh load shows page 1, so the next page to fetch is 2.
        pageIndex = 2;
        totalPage = data.getTotalPage();
        list.clear();
        list.addAll(data.getList());
        adapter.setNewData(list);
    }

    @Override
    public void loadMoreDataSuccess(SearchProductData data) {
        // Advanced only on success, so a failed request leaves the same page to be asked for
        // again.
        pageIndex++;
        list.addAll(data.getList());
        // loadMoreComplete after the refresh lets the adapter fire the next load-more callback.
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
    }

    private void showSecondListDialog() {
        SingleLogUtil.normalButton(mContext, "pg1586586469", "配件商城-更多类目", "bt1586586711", "二级分类下拉选择框", null);
        // Names are copied in list order, so the dialog's which index maps straight back to
        // secondList; an empty list gives a dialog with no items.
        String[] stringItems = new String[secondList.size()];
        for (int i = 0; i < secondList.size(); i++) {
            stringItems[i] = secondList.get(i).getProductCategoryName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(stringItems, (dialog, which) -> {
            mChooseTypeId = secondList.get(which).getProductCategoryId();
            tvType.setText(stringItems[which]);
            // The chosen id joins any brand filter already in the map, and the first page is
            // reloaded.
            map.put("sonProductCategoryId", mChooseTypeId);
            mPresenter.loadData(map);
            SingleLogUtil.normalButton(mContext, "pg1586586469", "配件商城-更多类目", "bt1586586714", "二级分类选中", null);
        });
        builder.create().show();
    }

    private void showBrandListDialog() {
        SingleLogUtil.normalButton(mContext, "pg1586586469", "配件商城-更多类目", "bt1586586712", "品牌名称下拉选择框", null);
        String[] stringItems = new String[brandList.size()];
        for (int i = 0; i < brandList.size(); i++) {
            stringItems[i] = brandList.get(i).getName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(stringItems, (dialog, which) -> {
            mChooseBrandId = brandList.get(which).getId();
            tvBrand.setText(stringItems[which]);
            // Same as the category choice: the brand id joins any second-level filter and the list
            // reloads from page 1.
            map.put("brandId", mChooseBrandId);
            mPresenter.loadData(map);
            SingleLogUtil.normalButton(mContext, "pg1586586469", "配件商城-更多类目", "bt1586586715", "品牌名称选中", null);
        });
        builder.create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ShopListFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShopListFragment");
        // getStartTime from the base class supplies the start time for the page-duration log.
        SingleLogUtil.normalPage(mContext, getStartTime(), "pg1586586469", "配件商城-更多类目", null);
    }
}
