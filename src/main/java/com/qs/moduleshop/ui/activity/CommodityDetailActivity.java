/*
 * Shows the detail page of one shop product. It reads the product and SKU ids from the launching
 * intent, asks the presenter to load the product, and in loadDataSuccess fills the banner, prices,
 * store, coupon rows and tabs from the ProductBean it keeps in the data field. Three bottom
 * dialogs (coupons, specification choice, parameters) are built on first use and reused; the
 * specification dialog drives quantity, SKU choice, add-to-cart and buy, each forwarded to the
 * presenter, whose success callbacks dismiss the dialog or navigate. Two maps are shared state:
 * map collects ids for event logging and mallData holds the page-tracking fields sent with button
 * and page reports.
 */
package com.qs.moduleshop.ui.activity;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.CommodityDataGroupData;
import com.qs.moduleshop.model.bean.CommodityDetailBean;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.bean.CouponCenter;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.PosBean;
import com.qs.moduleshop.model.bean.SpecificationValuesBean;
import com.qs.moduleshop.model.contract.CommodityDetailContract;
import com.qs.moduleshop.presenter.CommodityDetailPresenter;
import com.qs.moduleshop.ui.adapter.CommodityDataGroupAdapter;
import com.qs.moduleshop.ui.adapter.CommodityFragAdapter;
import com.qs.moduleshop.ui.adapter.CommodityModelAdapter;
import com.qs.moduleshop.ui.adapter.CommondityCouponFlowAdapter;
import com.qs.moduleshop.ui.adapter.OfferAdapter;
import com.qs.moduleshop.ui.widget.CompatToolbar;
import com.qs.moduleshop.ui.widget.FixedViewPager;
import com.qs.moduleshop.util.BaseUtilKt;
import com.qs.moduleshop.util.GlideImageLoader;
import com.qs.moduleshop.util.StartUtils;
import com.qs.moduleshop.util.SystemFit;
import com.qs.moduleshop.util.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhy.view.flowlayout.TagFlowLayout;

import gov.lanrario.lunzi.bean.ExtInfo;
import gov.lanrario.lunzi.util.LanrarioLogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The View half of the commodity detail contract: every network action goes through the presenter,
 * and its results come back through the overridden success methods below.
 */
public class CommodityDetailActivity extends IActivity<CommodityDetailPresenter> implements CommodityDetailContract.View {
    @BindView(R2.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.toolbar)
    CompatToolbar toolbar;
    @BindView(R2.id.iv_shop_cart)
    ImageView ivShopCart;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.view_pager)
    FixedViewPager viewPager;
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R2.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_msg)
    TextView tvMsg;
    @BindView(R2.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.iv_collect)
    ImageView ivCollect;
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.ll_offer)
    LinearLayout mLlOffer;
    @BindView(R2.id.ly_storecoupon)
    LinearLayout mLyStorecoupon;
    @BindView(R2.id.ly_pingtancoupon)
    LinearLayout mLyPingtancoupon;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.tv_product_model)
    TextView tvProductModel;
    @BindView(R2.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R2.id.tv_product_data)
    TextView tvProductData;
    @BindView(R2.id.tv_offer)
    TextView tvOffer;
    @BindView(R2.id.store_flowlayout)
    TagFlowLayout mStoreFlowlayout;
    @BindView(R2.id.pingtai_flowlayout)
    TagFlowLayout mPingTaiFlowlayout;

    //选择的商品数量
    private int mBuyNumber = 1;
    //是否是收藏
    private boolean isFavourite = false;
    //优惠卷弹窗
    private Dialog mOfferDialog;
    /**
     * Rebuilt each time the coupon dialog opens; loadOfferSuccess pushes new data into it, so the
     * dialog must have been opened once before a coupon response arrives.
     */
    private OfferAdapter offerAdapter;
    /**
     * One list instance shared by every OfferAdapter, by map under "offerList" and by
     * loadOfferSuccess, which clears and refills it in place.
     */
    private List<CouponCenter.CouponCenterBean> offerList = new ArrayList<>();
    private View mOfferView;
    //商品规格参数弹窗
    private Dialog mDataDialog;
    private View mDataView;
    //商品规格弹窗
    private Dialog mModelDialog;
    private View mModelView;
    //商品商铺ID和商铺名称
    private long mShopId;
    /**
     * Used as the chat title when getAccountSuccess opens a customer-service session.
     */
    private String mStoreName;
    //商品childID
    private long mChooseSkuId;
    /**
     * Taken from the "id" intent extra; it is 0 when the extra is missing, and loadData is still
     * called with that 0.
     */
    private long mCommodityId;
    /**
     * Taken from the "skuId" intent extra and passed to loadData and mallData unchanged; the SKU
     * actually chosen on the page lives in mChooseSkuId.
     */
    private int mSkuId;
    private CommodityDetailBean mCommodityDetailBean;
    private CommondityCouponFlowAdapter mCommondityPingTaiCouponFlowAdapter;
    private CommondityCouponFlowAdapter mCommondityStoreCouponFlowAdapter;
    /**
     * Created in initData and filled with itemId, productId, mChooseSkuId, skuId, shopId and
     * offerList as they become known, then passed to every onEventObject call.
     */
    private HashMap<String, Object> map;
    //埋点数据
    private HashMap<String, Object> mallData = new HashMap<>();

    /**
     * One PosBean per specification group, holding the index of the chosen entry in that group;
     * index i here lines up with index i of modelList.
     */
    private List<PosBean> mChooseList = new ArrayList<>();

    /**
     * Specification groups built from the product by Utils.fitData; each group's getEntries()
     * lists its selectable values.
     */
    private List<CommodityDetailBean.ProductBean.SpecificationItemsBean> modelList = new ArrayList<>();

    /**
     * Null until the first loadDataSuccess; showModelDialog and the add-to-cart click check for
     * that, while the other dialogs and handlers assume the product has already loaded.
     */
    private CommodityDetailBean.ProductBean data;

    /**
     * The presenter must exist before initData, which calls loadData on it.
     */
    @Override
    public void initPresenter() {
        mPresenter = new CommodityDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_detail;
    }

    @Override
    protected void fitSystem() {
        SystemFit.INSTANCE.fitSystem(this);
    }

    /**
     * Reads the intent, wires the scroll, cart, refresh and collect listeners, and starts the
     * first load last so that every view is set up before results arrive.
     */
    @Override
    public void initData() {
        map = new HashMap<>();
        mCommodityId = getIntent().getLongExtra("id", 0);
        mSkuId = getIntent().getIntExtra("skuId", 0);
        // setFlags replaces the paint's whole flag set with strike-through only; the original
        // price keeps this style on every later update.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (mCommodityId != 0) {
            List<Integer> list = new ArrayList<>();
            // The long id is narrowed to int for the log payload, so an id above Integer.MAX_VALUE
            // would be logged as a different, wrapped number.
            list.add((int) mCommodityId);
            map.put("itemId", list);
            ExtInfo infoTemp = new ExtInfo();
            ExtInfo.GoodsInfo goodsInfoTemp = new ExtInfo.GoodsInfo();
            goodsInfoTemp.setItemId(list);
            infoTemp.setGoodsInfo(goodsInfoTemp);
            // Records the viewed item id through the logging utility; this runs only when a
            // nonzero id was passed in.
            SingleLogUtil.getInstance().saveFileMessage(infoTemp, false);
        }
        //scrollView 的滚动监听
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //根据条件切换标题栏颜色
            if (scrollY >= banner.getBottom() - toolbar.getBottom()) {
                // Reached when scrollY is at least the banner bottom minus the toolbar bottom; for
                // example a banner bottom of 600px and a toolbar bottom of 80px give a threshold
                // of 520px, from which the bar becomes solid with white icons and shows the title.
                toolbar.setBackgroundColor(BaseUtilKt.getResourcesColor(mContext, R.color.colorPrimary));
                ivBack.setImageResource(R.drawable.ic_white_back);
                ivShopCart.setImageResource(R.drawable.ic_shop_cart_white);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                // Above the threshold the toolbar is drawn with a transparent color and
                // grey-backed icons so the banner shows through, and the title is hidden.
                toolbar.setBackgroundColor(BaseUtilKt.getResourcesColor(mContext, R.color.color_00));
                ivBack.setImageResource(R.drawable.ic_back_grey_bg);
                ivShopCart.setImageResource(R.drawable.ic_shop_cart_grey);
                tvTitle.setVisibility(View.GONE);
            }
        });
        ivShopCart.setOnClickListener(v -> {
            startActivity(ShoppingCartActivity.class);
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740285", "购物车", mallData);
        });
        //刷新控件
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light, R.color.holo_red_light, R.color.holo_green_light);
        // Pull-to-refresh reloads with the same intent ids; loadDataSuccess stops the spinner.
        refreshLayout.setOnRefreshListener(() -> mPresenter.loadData(mCommodityId, mSkuId));
        // The flag sent is 0 while the item is a favourite and 1 otherwise; isFavourite only flips
        // in addProductFavoriteSuccess, so taps made before the reply send the same flag again.
        llCollect.setOnClickListener(v -> {
            if (isFavourite) {
                mPresenter.addProductFavorite(mCommodityId, 0);
            } else {
                mPresenter.addProductFavorite(mCommodityId, 1);
            }
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740290", "收藏", mallData);

        });
        //加载数据
        mPresenter.loadData(mCommodityId, mSkuId);
    }

    @Override
    public void loadDataSuccess(CommodityDetailBean.ProductBean data) {
        // Every view update below reads the product passed in here; the spinner is stopped first
        // so a later exception does not leave it running.
        map.put("productId", data.getId());
        refreshLayout.setRefreshing(false);

        // Must be stored before the init methods run, because they read the field rather than the
        // parameter.
        this.data = data;

        // The whole offer row is hidden only when both the store coupon list and the platform
        // coupon list are null or empty; each sub-row is then shown or hidden on its own.
        if ((data.getCardTicketsInfo() == null || data.getCardTicketsInfo().size() == 0) && (data.getAdminCouponInfo() == null || data.getAdminCouponInfo().size() == 0)) {
            mLlOffer.setVisibility(View.GONE);
        } else {
            mLlOffer.setVisibility(View.VISIBLE);
        }
        if (data.getCardTicketsInfo() == null || data.getCardTicketsInfo().size() == 0) {
            mLyStorecoupon.setVisibility(View.GONE);
        } else {
            mLyStorecoupon.setVisibility(View.VISIBLE);
        }
        if (data.getAdminCouponInfo() == null || data.getAdminCouponInfo().size() == 0) {
            mLyPingtancoupon.setVisibility(View.GONE);
        } else {
            mLyPingtancoupon.setVisibility(View.VISIBLE);
        }
        mCommondityStoreCouponFlowAdapter = new CommondityCouponFlowAdapter(data.getCardTicketsInfo());
        mStoreFlowlayout.setAdapter(mCommondityStoreCouponFlowAdapter);
        mCommondityPingTaiCouponFlowAdapter = new CommondityCouponFlowAdapter(data.getAdminCouponInfo());
        mPingTaiFlowlayout.setAdapter(mCommondityPingTaiCouponFlowAdapter);

        //设置埋点数据
        mallData.put("storeType", "mallData");
        // This is the intent's SKU id, not the SKU later picked in the specification dialog.
        mallData.put("skuId", mSkuId);
        mallData.put("category", "");
        mallData.put("secCategory", "");
        mallData.put("itemName", data.getName());
        // The store is dereferenced directly, so a product without a store throws here.
        mallData.put("storeId", "" + data.getStore().getId());
        mallData.put("storeName", data.getStore().getName());

        //加载轮播
        initBanner(data.getProductImages());
        //加载商品数据
        initCommodityData();
        //加载ViewPager
        initViewPager();
    }

    /**
     * 轮播
     */
    private void initBanner(List<CommodityDetailBean.ProductBean.ProductImagesBean> list) {
        // Feeds the thumbnail of each product image, in list order, to the banner; the list must
        // not be null.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getThumbnail());
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(strings);
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        // Auto-play advances one page every 5000 ms, that is every five seconds.
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    /**
     * 加载ViewPager
     */
    private void initViewPager() {
        // Any exception while building the tabs is printed and swallowed, so the rest of the page
        // still works without the description pages.
        try {
            // The fragment adapter receives the whole product, its introduction text and its
            // clear-cache flag.
            CommodityFragAdapter adapter = new CommodityFragAdapter(getSupportFragmentManager(), data, data.getIntroduction(), data.isClearCache());
            viewPager.setAdapter(adapter);
            // Keeps up to two pages on each side of the current one alive, so switching tabs does
            // not rebuild them.
            viewPager.setOffscreenPageLimit(2);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    // Resizes the pager to the page being scrolled (index i) on every scroll step,
                    // so the pager's height follows the visible page inside the outer scroll view.
                    viewPager.resetHeight(i);
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            tabLayout.setupWithViewPager(viewPager);
            Utils.reflex(tabLayout, 45);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置 viewPager 高度为第一页的高度
     */
    public void resetViewPager() {
        // Public so that other code can shrink the pager back to the height of page 0; failures
        // are only printed.
        try {
            viewPager.resetHeight(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载商品数据
     */
    private void initCommodityData() {
        // Fills the header, store and delivery rows and derives the initial SKU selection from the
        // default SKU.
        tvName.setText(data.getName());
        tvOldPrice.setText("¥" + data.getMarketPrice());
        if (data.getDefaultSku() != null) {
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            // The default SKU price goes through BigDecimal and the "#0.00" pattern, so "12.5"
            // shows as ¥12.50 and "0.333" as ¥0.33; the market price and the fallback product
            // price are shown exactly as received.
            tvPrice.setText("¥" + decimalFormat.format(new BigDecimal(data.getDefaultSku().getPrice())));
        } else {
            tvPrice.setText("¥" + data.getPrice());
        }
        tvMsg.setText(data.getCaption());
        mShopId = data.getStore().getId();
        mStoreName = data.getStore().getName();
        tvShopName.setText(data.getStore().getName());
        GlideImageLoader.loadImage(mContext, data.getStore().getLogo(), ivLogo);
        // The score is wrapped in a font tag so only the number is colored; API 24 and up use the
        // newer fromHtml overload with legacy mode.
        String score = "历史评分 <font color=\"#ff6700\">" + data.getStore().getScore() + "</font>";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvScore.setText(Html.fromHtml(score, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvScore.setText(Html.fromHtml(score));
        }
        //是否收藏
        isFavourite = data.isIfFavorite();
        // Starts from the server's favourite flag, which the collect click then toggles on
        // success.
        if (isFavourite) {
            ivCollect.setImageResource(R.drawable.ic_collect_selected);
        } else {
            ivCollect.setImageResource(R.drawable.ic_collect_unselect);
        }
        //商品childID
        if (data.getDefaultSku() != null) {
            // Without a default SKU, mChooseSkuId stays at its previous value (0 at first), and
            // that value is what buy and add-to-cart would send.
            mChooseSkuId = data.getDefaultSku().getId();
            map.put("mChooseSkuId", mChooseSkuId);
            List<Integer> list2 = new ArrayList<>();
            list2.add((int) mChooseSkuId);
            map.put("skuId", list2);
        }
        //获取规格model
        modelList = Utils.fitData(data);
        // Maps the default SKU's values onto the groups to preselect entries; without a default
        // SKU, mChooseList keeps its previous contents, at first an empty list.
        if (data.getDefaultSku() != null) {
            mChooseList = Utils.fitData(modelList, data.getDefaultSku().getSpecificationValues());
            tvProductModel.setText(Utils.listToString(data.getDefaultSku().getSpecificationValues()));
        }
        if (data.getSuportShippingMethods() != null && data.getSuportShippingMethods().size() > 0) {
            // Only the first supported shipping method is shown, as its name followed by its fee.
            tvDelivery.setText(data.getSuportShippingMethods().get(0).getName() + " ¥" + data.getSuportShippingMethods().get(0).getFee());
        }
    }

    /**
     * 显示优惠卷弹窗
     */
    public void showOfferDialog() {
        // Requests coupons for this product and store; the reply refills offerList through
        // loadOfferSuccess while the dialog already shows whatever the list currently holds.
        if (data.getStore() != null) {
            mPresenter.getOfferData(mCommodityId, data.getStore().getId());
        }

        if (mOfferDialog == null) {
            mOfferDialog = new Dialog(mContext, R.style.dialog_bottom);
        }
        if (mOfferView == null) {
            mOfferView = LayoutInflater.from(mContext).inflate(R.layout.dialog_offer, null);
        }
        RecyclerView rvList = mOfferView.findViewById(R.id.rv_list);
        // A fresh adapter over the shared offerList is attached on each opening, with an empty
        // view shown when the list has no coupons.
        offerAdapter = new OfferAdapter(this, offerList);
        offerAdapter.setEmptyView(Utils.getEmptyView(mContext, "暂无优惠券"));
        rvList.setAdapter(offerAdapter);

        mOfferDialog.setContentView(mOfferView);
        mOfferDialog.setCanceledOnTouchOutside(true);
        mOfferDialog.setCancelable(true);
        Window window = mOfferDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the reused dialog to the bottom at full width and content height; the model and
        // data dialogs use the same setup.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        mOfferDialog.show();
        // The map stores a reference to offerList, so the logged value reflects the list's
        // contents at the moment of logging.
        map.put("offerList", offerList);
        SingleLogUtil.getInstance().onEventObject(mContext, true, "ll_offer", map, "领券");
    }


    @Override
    public void loadOfferSuccess(CouponCenter data) {
        // Refills the shared list in place and hands it to the adapter created by the last
        // showOfferDialog.
        offerList.clear();
        offerList.addAll(data.getCouponCenterList());
        offerAdapter.setNewData(offerList);
    }

    //添加收藏成功
    @Override
    public void addProductFavoriteSuccess() {
        // The local flag flips only after the server confirms, and the toast and icon follow the
        // new state.
        isFavourite = !isFavourite;
        if (isFavourite) {
            ToastUtils.showShort("收藏成功");
            ivCollect.setImageResource(R.drawable.ic_collect_selected);
        } else {
            ToastUtils.showShort("取消收藏成功");
            ivCollect.setImageResource(R.drawable.ic_collect_unselect);
        }
    }

    /**
     * False until the first showModelDialog; the initial price, image and stock are written only
     * then, so later openings keep the values last set by changeSkuId.
     */
    boolean modelDialogFlag;
    /**
     * Original and current price labels inside the specification dialog; changeSkuId writes both,
     * so the dialog must have been opened before it runs.
     */
    TextView oldModel, tvPriceModel;
    /**
     * The stock label of the specification dialog (tv_number); the local tvNumber in
     * showModelDialog is a different view, the purchase count (tv_buy_number).
     */
    private TextView tvNumber;
    ImageView ivImgModel;

    /**
     * 显示商品规格弹窗
     */
    public void showModelDialog() {
        // Does nothing until the product has loaded; the dialog and its inflated view are created
        // once and reused.
        if (data == null) {
            return;
        }
        if (mModelDialog == null) {
            mModelDialog = new Dialog(mContext, R.style.dialog_bottom);
        }
        if (mModelView == null) {
            mModelView = LayoutInflater.from(mContext).inflate(R.layout.dialog_product_model, null);
        }
        // A new adapter on each opening, sharing modelList and mChooseList, so the previous
        // selection appears again.
        CommodityModelAdapter adapter = new CommodityModelAdapter(modelList, this, mChooseList);
        oldModel = mModelView.findViewById(R.id.tv_old_price);
        tvPriceModel = mModelView.findViewById(R.id.tv_price);
        TextView tvNumber = mModelView.findViewById(R.id.tv_buy_number);
        TextView tvAdd = mModelView.findViewById(R.id.tv_add);
        TextView tvBuy = mModelView.findViewById(R.id.tv_buy);
        NestedScrollView scrollView = mModelView.findViewById(R.id.scrollView);
        this.tvNumber = mModelView.findViewById(R.id.tv_number);
        ImageView ivAdd = mModelView.findViewById(R.id.iv_add);
        ivImgModel = mModelView.findViewById(R.id.iv_img);
        ImageView ivReduce = mModelView.findViewById(R.id.iv_reduce);
        RecyclerView rvList = mModelView.findViewById(R.id.rv_list);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(adapter);
        // The product-wide limit is checked first, then the default SKU's limit; for example with
        // a limit of 3 and a count of 3 the tap shows an error and the count stays 3.
        ivAdd.setOnClickListener(v -> {
            //限定商品限购
            if (data.getBuyLimit() != null && data.getBuyLimit() != 0) {
                if (mBuyNumber >= data.getBuyLimit()) {
                    showErrorMsg("商品限购" + data.getBuyLimit() + "件");
                    return;
                }
            }
            //SKU商品
            if (data.getDefaultSku() != null && data.getDefaultSku().getBuyLimit() != null && data.getDefaultSku().getBuyLimit() > 0) {
                if (mBuyNumber >= data.getDefaultSku().getBuyLimit()) {
                    showErrorMsg("商品限购" + data.getDefaultSku().getBuyLimit() + "件");
                    return;
                }
            }
            mBuyNumber++;
            tvNumber.setText("" + mBuyNumber);
        });
        // The count never drops below 1.
        ivReduce.setOnClickListener(view -> {
            if (mBuyNumber > 1) {
                mBuyNumber--;
                tvNumber.setText("" + mBuyNumber);
            }
        });

        // Buys the currently chosen SKU with the chosen count; buySuccess then dismisses the
        // dialog and navigates.
        tvBuy.setOnClickListener(v -> {
            mPresenter.buyCommodity(mChooseSkuId, mBuyNumber);
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740284", "弹框加入购物车", mallData);
        });
        // addToShopCar may refuse limited items before anything is sent to the presenter.
        tvAdd.setOnClickListener(view -> {
            addToShopCar();
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740283", "弹框加入购物车", mallData);

        });
        if (!modelDialogFlag) {
            modelDialogFlag = true;
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            if (data.getDefaultSku() != null) {
                tvPriceModel.setText("¥" + decimalFormat.format(new BigDecimal(data.getDefaultSku().getPrice())));
            }
            // Shows the first SKU's thumbnail, or the store logo when there are no SKUs; getSkus()
            // must not be null.
            if (data.getSkus().size() > 0) {
                GlideImageLoader.loadImage(mContext, data.getSkus().get(0).getThumbnail(), ivImgModel);
            } else {
                GlideImageLoader.loadImage(mContext, data.getStore().getLogo(), ivImgModel);
            }
            oldModel.setText("¥" + data.getMarketPrice());
            if (data.getDefaultSku() != null) {
                this.tvNumber.setText("库存：" + data.getDefaultSku().getAvailableStock());
            }
        }
        // Reapplied on every opening because the view is reused.
        oldModel.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        mModelDialog.setContentView(mModelView);
        mModelDialog.setCanceledOnTouchOutside(true);
        mModelDialog.setCancelable(true);
        Window window = mModelDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        mModelDialog.show();
    }

    /**
     * Limited items are refused: any nonzero product limit blocks the cart, as does a default SKU
     * limit above zero; otherwise the chosen SKU id is sent as a string with the count.
     */
    private void addToShopCar() {
        //限定商品限购
        if (data.getBuyLimit() != null && data.getBuyLimit() != 0) {
            ToastUtils.showShort("商品不支持加购物车,直接购买即可");
            return;
        }
        //SKU商品
        if (data.getDefaultSku() != null && data.getDefaultSku().getBuyLimit() != null && data.getDefaultSku().getBuyLimit() > 0) {
            showErrorMsg("活动商品不能添加购物车，请点击立即购买");
            return;
        }
        mPresenter.addCarCommodity(String.valueOf(mChooseSkuId), mBuyNumber);
    }

    @Override
    public void addToCarSuccess() {
        // Closes the specification dialog only if it is still showing, then confirms.
        if (mModelDialog != null && mModelDialog.isShowing()) {
            mModelDialog.dismiss();
        }
        ToastUtils.showShort("添加购物车成功");
    }

    @Override
    public void buySuccess(ConfirmOrderData data) {
        if (mModelDialog != null && mModelDialog.isShowing()) {
            mModelDialog.dismiss();
        }
        StartUtils.goConfirmOrderActivity(mContext, mChooseSkuId, mBuyNumber);
    }

    /**
     * A null or empty account id ends the flow silently without opening a chat.
     */
    @Override
    public void getAccountSuccess(IMAccount account) {
        if (account.getAccid() == null || account.getAccid().equals("")) {
            return;
        }
        StartUtils.goP2PSession(mContext, account.getAccid(), mStoreName);
    }

    /**
     * 选择sku商品
     *
     * @param model_posit 规格选择positon
     * @param model 规格position
     */
    public void changeSkuId(int model_posit, int model) {
        // Records entry model_posit as the choice for group model, rebuilds the label, then
        // searches for a SKU whose values match every chosen entry. Example: choosing "Red" and
        // "XL" builds ",Red,XL", and deleteCharAt(0) leaves "Red,XL"; an empty mChooseList would
        // make deleteCharAt throw.
        mChooseList.get(model).setPos(model_posit);
        StringBuilder stringBuffer = new StringBuilder();
        for (int i = 0; i < mChooseList.size(); i++) {
            stringBuffer.append(",").append(modelList.get(i).getEntries().get(mChooseList.get(i).getPos()).getValue());
        }
        tvProductModel.setText(stringBuffer.deleteCharAt(0).toString());
        List<Integer> ids = new ArrayList<>();
        // Collects the id of the chosen entry in each group, in group order.
        for (int i = 0; i < modelList.size(); i++) {
            ids.add(modelList.get(i).getEntries().get(mChooseList.get(i).getPos()).getId());
        }
        // Each SKU's values are compared position by position with ids; the first mismatch breaks
        // to the next SKU, so the values of a SKU must be ordered like the groups. When no SKU
        // matches, nothing is updated and mChooseSkuId keeps its old value.
        for (int i = 0; i < data.getSkus().size(); i++) {
            CommodityDetailBean.ProductBean.SkusBean skusBean = data.getSkus().get(i);
            for (int j = 0; j < skusBean.getSpecificationValues().size(); j++) {
                SpecificationValuesBean bean = skusBean.getSpecificationValues().get(j);
                if (ids.get(j) == bean.getId()) {
                    // All values matched up to the last one, so this SKU is selected.
                    if (j == skusBean.getSpecificationValues().size() - 1) {
                        mChooseSkuId = data.getSkus().get(i).getId();
                        this.tvNumber.setText("库存：" + data.getSkus().get(i).getAvailableStock());
                        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                        // Prices are parsed with Double.parseDouble, so a non-numeric price string
                        // throws; "#0.00" gives two decimals on both the page and the dialog.
                        tvPrice.setText("¥" + decimalFormat.format(Double.parseDouble(data.getSkus().get(i).getPrice())));
                        tvOldPrice.setText("¥" + decimalFormat.format(Double.parseDouble(data.getSkus().get(i).getMarketPrice())));
                        GlideImageLoader.loadImage(mContext, data.getSkus().get(i).getThumbnail(), ivImgModel);
                        oldModel.setText("¥" + decimalFormat.format(Double.parseDouble(data.getSkus().get(i).getMarketPrice())));
                        tvPriceModel.setText("¥" + decimalFormat.format(Double.parseDouble(data.getSkus().get(i).getPrice())));
                        LanrarioLogUtils.e(mChooseSkuId + "");
                        return;
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * 显示商品参数弹窗
     */
    public void showDataDialog() {
        // Shows the product parameter groups; the group data and adapter are rebuilt from data on
        // every opening, which must already be loaded.
        if (mDataDialog == null) {
            mDataDialog = new Dialog(mContext, R.style.dialog_bottom);
        }
        if (mDataView == null) {
            mDataView = LayoutInflater.from(mContext).inflate(R.layout.dialog_product_data, null);
        }
        TextView tvSure = mDataView.findViewById(R.id.tv_sure);
        // Reattached on each opening; it only closes the dialog.
        tvSure.setOnClickListener(view -> mDataDialog.dismiss());
        List<CommodityDataGroupData> list = Utils.getGroupData(data);
        CommodityDataGroupAdapter adapter = new CommodityDataGroupAdapter(list);
        RecyclerView rvList = mDataView.findViewById(R.id.rv_list);
        rvList.setAdapter(adapter);
        mDataDialog.setContentView(mDataView);
        mDataDialog.setCanceledOnTouchOutside(true);
        mDataDialog.setCancelable(true);
        Window window = mDataDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        mDataDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog still showing so that its window does not outlive the activity.
        if (mOfferDialog != null && mOfferDialog.isShowing()) {
            mOfferDialog.dismiss();
        }
        if (mModelDialog != null && mModelDialog.isShowing()) {
            mModelDialog.dismiss();
        }
        if (mDataDialog != null && mDataDialog.isShowing()) {
            mDataDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * ButterKnife binds the R2 ids, while the comparisons below use R ids at runtime.
     */
    @OnClick({R2.id.ll_offer, R2.id.ll_product_model, R2.id.ll_product_data, R2.id.tv_go_shop, R2.id.iv_shop_cart, R2.id.tv_shop, R2.id.tv_buy, R2.id.tv_add_to_car, R2.id.tv_service})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_offer) {
            showOfferDialog();
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740287", "优惠券", mallData);
        } else if (id == R.id.ll_product_model) {
            showModelDialog();
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740288", "选择产品及规格", mallData);
            SingleLogUtil.getInstance().onEventObject(mContext, true, "ll_product_model", map, "选择商品规格");
        } else if (id == R.id.ll_product_data) {
            showDataDialog();
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740289", "产品参数", mallData);
            SingleLogUtil.getInstance().onEventObject(mContext, true, "ll_product_data", map, "产品参数");
        } else if (id == R.id.tv_go_shop) {
            StartUtils.goShopDetailActivity(mContext, mShopId);
            map.put("shopId", mShopId);
            SingleLogUtil.getInstance().onEventObject(mContext, true, "tv_go_shop", map, "进入店铺");
        } else if (id == R.id.tv_shop) {
            StartUtils.goShopDetailActivity(mContext, mShopId);
            map.put("shopId", mShopId);
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740286", "进入店铺", mallData);
            SingleLogUtil.getInstance().onEventObject(mContext, true, "tv_shop", map, "商家");
        }
        //显示商品规格弹窗->立即购买
        else if (id == R.id.tv_buy) {
            showModelDialog();
            SingleLogUtil.getInstance().onEventObject(mContext, true, "tv_buy", map, "立即购买");
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740293", "立即购买", mallData);

        }
        //显示商品规格弹窗->加入购物车
        else if (id == R.id.tv_add_to_car) {
            if (data == null) {
                return;
            }
            //SKU商品
            if (data.getDefaultSku() != null && data.getDefaultSku().getBuyLimit() != null && data.getDefaultSku().getBuyLimit() > 0) {
                showErrorMsg("活动商品不能添加购物车，请点击立即购买");
                return;
            }
            showModelDialog();
            SingleLogUtil.getInstance().onEventObject(mContext, true, "tv_add_to_car", map, "加入购物车");
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740293", "加入购物车", mallData);

        } else if (id == R.id.tv_service) {
            // Fetches the store's service account; getAccountSuccess then opens the chat.
            mPresenter.serviceStaffAccid(mShopId);
            SingleLogUtil.getInstance().onEvent(mContext, true, "tv_service", null, "客服");
            SingleLogUtil.normalButton(mContext, "pg1586746244", "配件商城-商品详情", "bt1586740291", "客服", mallData);
        }

    }

    /**
     * Claims a coupon for the given store; onReceiveCoupon runs on success.
     */
    public void onClickReceive(long couponId, long storeId) {
        mPresenter.receiveCoupon(couponId, storeId);
    }

    @Override
    public void onReceiveCoupon() {
        ToastUtils.showShort("领取成功");
        mPresenter.getOfferData(mCommodityId, data.getStore().getId());
    }

    /**
     * Sends the page-stay report, with the page start time, each time the activity pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SingleLogUtil.normalPage(this, getStartTime(), "pg1586746244", "配件商城-商品详情", mallData);
    }
}
