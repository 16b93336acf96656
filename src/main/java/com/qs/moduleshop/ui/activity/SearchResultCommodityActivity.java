/*
 * Shows paged product search results in a two-column grid. The user can rerun the search with a
 * new keyword, a sort tab, a price range or a category-and-brand filter. Every query goes through
 * one shared parameter map: each control edits its keys and then sends the whole map to the
 * presenter's loadData or loadMoreData, so earlier choices carry over to later searches. The
 * presenter answers through loadDataSuccess, loadMoreDataSuccess, getBrandSuccess and
 * showErrorMsg, which refill the list, advance paging or fill the filter panel. The filter panel's
 * views and adapters are built on first open, before brand data is requested.
 */
package com.qs.moduleshop.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.BrandTypeData;
import com.qs.moduleshop.model.bean.BrandsBean;
import com.qs.moduleshop.model.bean.CommodityShopDetail;
import com.qs.moduleshop.model.bean.SearchProductData;
import com.qs.moduleshop.model.contract.SearchResultCommodityContract;
import com.qs.moduleshop.model.helper.TextChange;
import com.qs.moduleshop.presenter.SearchResultCommodityPresenter;
import com.qs.moduleshop.ui.adapter.CommodityAdapter;
import com.qs.moduleshop.ui.adapter.ScreemBrandTypeAdapter;
import com.qs.moduleshop.ui.adapter.ScreenBrandListAdapter;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件商城-商品搜索结果界面
 */
public class SearchResultCommodityActivity extends IActivity<SearchResultCommodityPresenter> implements SearchResultCommodityContract.View {

    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.rg_tab)
    RadioGroup radioGroup;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    /**
     * Brands of the chosen category, shown in the filter panel's lower grid; the brand adapter is
     * built over this same list object, which is cleared and refilled in place.
     */
    private List<BrandsBean> mBrandsList = new ArrayList<>();
    /**
     * Categories from the brand data, shown in the filter panel's upper grid; 9 is only the
     * initial capacity.
     */
    private List<BrandTypeData.ListBean> mTypeList = new ArrayList<>(9);
    private ScreemBrandTypeAdapter mTypeAdapter;
    private ScreenBrandListAdapter mBrandAdapter;
    /**
     * Cached brand data; while it is null, each opening of the filter panel asks the presenter for
     * it again.
     */
    private BrandTypeData brandData;
    private View mScreenView;
    private FrameLayout flLoading;
    private Dialog mScreenDialog;
    private View mChoosePriceView;
    private PopupWindow mPopupWindow;
    private String endPrice;
    private String startPrice;
    /**
     * Index of the chosen category in mTypeList, or -1 when none is chosen.
     */
    private int choosePos1 = -1;
    /**
     * Index of the chosen brand in mBrandsList, or -1 when none is chosen; it refers only to the
     * brand list of the category at choosePos1.
     */
    private int choosePos2 = -1;


    /**
     * Brand passed in by the caller or picked in the filter; a value above zero also switches the
     * tracking labels to the in-store search page.
     */
    private long brandId;
    private long brandTypeId;
    private long storeId;
    private String keyWorld = "";
    private CommodityAdapter adapter;
    private int totalPage = 1;
    /**
     * Next page to request on load-more; it is set to 2 after each fresh load because page 1 has
     * just arrived.
     */
    private int pageIndex = 1;
    /**
     * Query parameters shared by every load; the controls below add and remove the keys keyWord,
     * brandId, storeId, orderType, startPrice, endPrice and pageNumber.
     */
    private Map<String, Object> map = new HashMap<>(10);
    private List<CommodityShopDetail> list = new ArrayList<>();
    /**
     * Id of the last tab clicked, used to toggle the sales sort value.
     */
    private int oldClickId;


    @Override
    public void initPresenter() {
        mPresenter = new SearchResultCommodityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result_commodity;
    }


    /**
     * Filter and price only open their panels here; their query is sent when the panel is
     * confirmed.
     */
    @OnClick({R2.id.rb_all, R2.id.rb_number, R2.id.rb_price, R2.id.rb_screen})
    public void onClick(View v) {
        int checkId = v.getId();
        if (checkId == R.id.rb_screen) {
            showScreenDialog();
            SingleLogUtil.normalButton(mContext, "pg1586591549", "配件商城-商品搜索结果页面", "bt1586740273", "筛选", null);
        } else if (checkId == R.id.rb_price) {
            showPricePopupWindow();
            SingleLogUtil.normalButton(mContext, "pg1586591549", "配件商城-商品搜索结果页面", "bt1586740272", "价格", null);
        } else if (checkId == R.id.rb_all) {
            // The all tab drops the sort key and reloads with every other filter kept.
            map.remove("orderType");
            mPresenter.loadData(map);
            SingleLogUtil.normalButton(mContext, "pg1586591549", "配件商城-商品搜索结果页面", "bt1586740270", "综合", null);
        } else if (checkId == R.id.rb_number) {
            // A first sales click after any other tab sends orderType 2, and a repeat click on the
            // sales tab sends 1; e.g. all, then sales gives 2, then sales again gives 1, and a
            // third sales click also gives 1.
            map.put("orderType", oldClickId == checkId ? 1 : 2);
            mPresenter.loadData(map);
            SingleLogUtil.normalButton(mContext, "pg1586591549", "配件商城-商品搜索结果页面", "bt1586740271", "销量", null);
        }
        // Recorded for every tab, so opening price or filter in between makes the next sales click
        // send 2 again.
        oldClickId = checkId;
    }

    @Override
    public void initData() {
        // Missing long extras default to 0, which means no brand, category or store filter.
        brandId = getIntent().getLongExtra("brandId", 0L);
        brandTypeId = getIntent().getLongExtra("brandTypeId", 0L);
        storeId = getIntent().getLongExtra("storeId", 0L);
        // getStringExtra returns null when the extra is absent, so keyWord can be sent as null.
        keyWorld = getIntent().getStringExtra("name");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (brandId > 0L) {
                    SingleLogUtil.normalButton(mContext, "pg1586591548", "配件商城-店铺内搜索页面", "bt1586740268", "取消搜索", null);
                } else {
                    SingleLogUtil.normalButton(mContext, "pg1586591549", "配件商城-商品搜索结果页面", "bt1586740275", "取消搜索", null);
                }
                finish();
            }
        });
        // The text is set before the watcher is attached, so filling in the initial keyword does
        // not trigger a second load.
        etSearch.setText(keyWorld);
        etSearch.addTextChangedListener(new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit reloads at once; clearing the box does not reload and leaves
                // the previous keyword in the map.
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    keyWorld = etSearch.getText().toString();
                    map.put("keyWord", keyWorld);
                    mPresenter.loadData(map);
                    if (brandId > 0L) {
                        SingleLogUtil.normalButton(mContext, "pg1586591548", "配件商城-店铺内搜索页面", "bt1586740267", "输入关键字搜索", null);
                    } else {
                        SingleLogUtil.normalButton(mContext, "pg1586591549", "配件商城-商品搜索结果页面", "bt1586740274", "输入关键字搜索", null);
                    }
                }
            }
        });
        adapter = new CommodityAdapter(list);
        adapter.setEmptyView(Utils.getEmptyView(mContext, "搜索不到对应商品"));
        // Load-more stops once pageIndex passes totalPage; e.g. with totalPage 3, a fresh load
        // leaves pageIndex at 2, pages 2 and 3 raise it to 4, and the next scroll ends loading.
        adapter.setOnLoadMoreListener(() -> {
            if (pageIndex > totalPage) {
                adapter.loadMoreEnd();
            } else {
                map.put("pageNumber", pageIndex);
                mPresenter.loadMoreData(map);
            }
        }, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, CommodityDetailActivity.class);
            // Reads from list, the same list the adapter shows, so the position maps directly to
            // the tapped product.
            intent.putExtra("id", list.get(position).getId());
            startActivity(intent);
            if (brandId > 0L) {
                SingleLogUtil.normalButton(mContext, "pg1586591548", "配件商城-店铺内搜索页面", "bt1586740269", "商品详情点击", null);
            } else {
                SingleLogUtil.normalButton(mContext, "pg1586591549", "配件商城-商品搜索结果页面", "bt1586740276", "商品详情点击", null);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light,
                R.color.holo_red_light, R.color.holo_green_light);
        // Pull-to-refresh resends the current map unchanged.
        refreshLayout.setOnRefreshListener(() -> mPresenter.loadData(map));
        // Initial query: the keyword always, brand and store only when non-zero.
        map.put("keyWord", keyWorld);
        if (brandId != 0) {
            map.put("brandId", brandId);
        }
        if (storeId != 0) {
            map.put("storeId", storeId);
        }
        mPresenter.loadData(map);
    }


    @Override
    public void loadDataSuccess(SearchProductData data) {
        // Replaces the list with a fresh first page and resets paging.
        refreshLayout.setRefreshing(false);
        pageIndex = 2;
        totalPage = data.getTotalPage();
        list.clear();
        list.addAll(data.getList());
        adapter.setNewData(list);
    }

    @Override
    public void loadMoreDataSuccess(SearchProductData data) {
        // Appends one page and moves pageIndex to the next page to request.
        pageIndex++;
        list.addAll(data.getList());
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
    }

    @Override
    public void getBrandSuccess(BrandTypeData brandData) {
        flLoading.setVisibility(View.GONE);
        this.brandData = brandData;
        if (brandId != 0) {
            for (int i = 0; i < brandData.getProductCategorys().size(); i++) {
                BrandTypeData.ListBean listBean = brandData.getProductCategorys().get(i);
                if (listBean.getId() == brandTypeId) {
                    listBean.setChoose(true);
                    choosePos1 = i;
                    break;
                }
            }
            // With no matching category, size is 0 and the brand list stays empty.
            int size = choosePos1 == -1 ? 0 : brandData.getProductCategorys().get(choosePos1).getBrands().size();
            for (int i = 0; i < size; i++) {
                BrandsBean brandsBean = brandData.getProductCategorys().get(choosePos1).getBrands().get(i);
                if (brandsBean.getId() == brandId) {
                    brandsBean.setChoose(true);
                    choosePos2 = i;
                    // The brand grid is filled only when the passed brand is found in that
                    // category.
                    mBrandsList.addAll(brandData.getProductCategorys().get(choosePos1).getBrands());
                    break;
                }
            }
            mTypeList.addAll(brandData.getProductCategorys());
            mTypeAdapter.setNewData(mTypeList);
            mBrandAdapter.setNewData(mBrandsList);
        } else {
            // Without a preset brand only categories are shown; brands appear after a category
            // tap.
            mTypeList.addAll(brandData.getProductCategorys());
            mTypeAdapter.setNewData(mTypeList);
        }

    }

    /**
     * 筛选
     */
    private void showScreenDialog() {
        // The dialog and its content view are kept across openings, so selections survive closing
        // and reopening.
        if (mScreenDialog == null) {
            mScreenDialog = new Dialog(mContext, R.style.DialogRight);
        }
        // The adapters and flLoading are created only here, and brand data is requested further
        // down only after this block, so getBrandSuccess, which answers that request, finds them
        // set.
        if (mScreenView == null) {
            mScreenView = LayoutInflater.from(mContext).inflate(R.layout.dialog_screen, null);
            RecyclerView typeRecyclerView = mScreenView.findViewById(R.id.rv_type);
            flLoading = mScreenView.findViewById(R.id.fl_loading);
            mTypeAdapter = new ScreemBrandTypeAdapter(mTypeList);
            // Choosing a category unmarks the old one, drops any brand choice and swaps the brand
            // grid to the new category's brands.
            mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (choosePos1 != -1) {
                    mTypeList.get(choosePos1).setChoose(false);
                    mTypeAdapter.notifyItemChanged(choosePos1);
                }
                choosePos1 = position;
                mTypeList.get(position).setChoose(true);
                mTypeAdapter.notifyItemChanged(position);
                if (choosePos2 != -1) {
                    // The old brand object is unmarked before the list is cleared, because addAll
                    // copied references and the category's own brand list still holds that object.
                    mBrandsList.get(choosePos2).setChoose(false);
                    choosePos2 = -1;
                }
                mBrandsList.clear();
                mBrandsList.addAll(mTypeList.get(position).getBrands());
                mBrandAdapter.setNewData(mBrandsList);
            });
            typeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            typeRecyclerView.setAdapter(mTypeAdapter);
            RecyclerView brandRecyclerView = mScreenView.findViewById(R.id.rv_brand);
            mBrandAdapter = new ScreenBrandListAdapter(mBrandsList);
            // Only one brand stays marked: the previous one is unmarked and redrawn before the new
            // one.
            mBrandAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (choosePos2 != -1) {
                    mBrandsList.get(choosePos2).setChoose(false);
                    mBrandAdapter.notifyItemChanged(choosePos2);
                }
                choosePos2 = position;
                mBrandsList.get(position).setChoose(true);
                mBrandAdapter.notifyItemChanged(position);
            });
            brandRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            brandRecyclerView.setAdapter(mBrandAdapter);
        }
        // These listeners are set again on every opening, replacing the previous ones.
        TextView sureView = mScreenView.findViewById(R.id.tv_sure);
        TextView resetView = mScreenView.findViewById(R.id.tv_reset);
        // Reset clears the category mark and, only inside that branch, the brand mark; the brand
        // grid keeps its items.
        resetView.setOnClickListener(v -> {
            if (choosePos1 != -1) {
                mTypeList.get(choosePos1).setChoose(false);
                mTypeAdapter.notifyItemChanged(choosePos1);
                choosePos1 = -1;
                if (choosePos2 != -1) {
                    mBrandsList.get(choosePos2).setChoose(false);
                    mBrandAdapter.notifyItemChanged(choosePos2);
                    choosePos2 = -1;
                }
            }
        });
        sureView.setOnClickListener(v -> {
            mScreenDialog.dismiss();
            // Only the brand reaches the query: a category chosen without a brand removes brandId,
            // and the category id is never sent.
            if (choosePos2 == -1) {
                map.remove("brandId");
            } else {
                // The picked brand also becomes brandId, which changes the tracking labels used
                // later.
                brandId = mBrandsList.get(choosePos2).getId();
                map.put("brandId", brandId);
            }
            mPresenter.loadData(map);
            SingleLogUtil.normalButton(mContext, "pg1586591549", "配件商城-商品搜索结果页面", "bt1586740278", "筛选条件确认", null);
        });
        mScreenDialog.setContentView(mScreenView);
        mScreenDialog.setCanceledOnTouchOutside(true);
        mScreenDialog.setCancelable(true);
        // The window is anchored to the right edge, full height and as wide as its content, so it
        // opens like a side drawer.
        Window window = mScreenDialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.END;
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        // Brand data is fetched on each opening until a response arrives; getBrandSuccess then
        // hides flLoading.
        if (brandData == null) {
            mPresenter.getBrandData();
        }
        mScreenDialog.show();
    }

    /**
     * 选择价格
     */
    private void showPricePopupWindow() {
        // The view and popup are built once and reused, so typed prices remain when the popup is
        // reopened.
        if (mChoosePriceView == null) {
            mChoosePriceView = LayoutInflater.from(mContext).inflate(R.layout.popu_price, null);
            mPopupWindow = new PopupWindow(mChoosePriceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        EditText etMin = mChoosePriceView.findViewById(R.id.et_lowest);
        EditText etMax = mChoosePriceView.findViewById(R.id.et_most);
        TextView tvReset = mChoosePriceView.findViewById(R.id.tv_reset);
        TextView tvSure = mChoosePriceView.findViewById(R.id.tv_sure);
        tvReset.setOnClickListener(v -> {
            etMin.setText("");
            etMax.setText("");
        });
        // Prices are sent as the raw text typed; an empty box removes that bound from the map, so
        // each end of the range is optional.
        tvSure.setOnClickListener(v -> {
            startPrice = etMin.getText().toString();
            endPrice = etMax.getText().toString();
            mPopupWindow.dismiss();
            if (startPrice.equals("")) {
                map.remove("startPrice");
            } else {
                map.put("startPrice", startPrice);
            }
            if (endPrice.equals("")) {
                map.remove("endPrice");
            } else {
                map.put("endPrice", endPrice);
            }
            mPresenter.loadData(map);
            SingleLogUtil.normalButton(mContext, "pg1586591549", "配件商城-商品搜索结果页面", "bt1586740277", "价格区间确认", null);
        });

        // setElevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopupWindow.setElevation(15f);
        }
        // A transparent background together with focusable lets the price fields take keyboard
        // input and lets outside touches dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setFocusable(true);
        // Shown just below the tab row.
        mPopupWindow.showAsDropDown(radioGroup);
    }

    @Override
    public void showErrorMsg(String message) {
        // Every error also fails the load-more footer, including errors from a fresh load or from
        // the brand request.
        super.showErrorMsg(message);
        adapter.loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed so that its window is not leaked.
        if (mScreenDialog != null && mScreenDialog.isShowing()) {
            mScreenDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs time on page under either the in-store search page or the result page, chosen by
        // the current brandId.
        if (brandId > 0L) {
            SingleLogUtil.normalPage(mContext, getStartTime(), "pg1586591548", "配件商城-店铺内搜索页面", null);
        } else {
            SingleLogUtil.normalPage(mContext, getStartTime(), "pg1586591549", "配件商城-商品搜索结果页面", null);
        }
    }
}
