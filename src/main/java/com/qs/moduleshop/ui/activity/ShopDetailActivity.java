/*
 * Shows one shop: name, logo, score and favorite box, a banner, claimable coupons, a
 * recommended-products header and a paged two-column product list, all inside a NestedScrollView.
 * initData reads the shop id and asks the presenter for the shop. loadDataSuccess fills the top
 * section, and loadRecommendData builds banner, coupons and header, then starts the list request.
 * Later pages load when the scroll view reaches its bottom. The scroll listener,
 * onLoadMoreRequested and the list and error callbacks share pageIndex, totalPage and
 * enableLoadMore, and one reused footer shows loading, end or error.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.BusinessDetail;
import com.qs.moduleshop.model.bean.BusinessRecommends;
import com.qs.moduleshop.model.bean.CommodityShopDetail;
import com.qs.moduleshop.model.bean.CommodityTotal;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.contract.ShopDetailContract;
import com.qs.moduleshop.presenter.ShopDetailPresenter;
import com.qs.moduleshop.ui.adapter.CommodityAdapter;
import com.qs.moduleshop.ui.adapter.ShopOfferAdapter;
import com.qs.moduleshop.util.GlideImageLoader;
import com.qs.moduleshop.util.StartUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情界面
 */
public class ShopDetailActivity extends IActivity<ShopDetailPresenter> implements ShopDetailContract.View {

    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R2.id.rv_offer)
    RecyclerView rvOffer;
    @BindView(R2.id.iv_logo)
    ImageView ivShop;
    @BindView(R2.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.ll_search)
    LinearLayout llSearch;
    @BindView(R2.id.tv_contact_customer)
    TextView tvContact;
    @BindView(R2.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.fa_go_top)
    FloatingActionButton faGoTop;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    /**
     * Backing list for the main product adapter; item clicks read product ids from it by position.
     */
    private List<CommodityShopDetail> list = new ArrayList<>();
    private int totalPage;
    private CommodityAdapter adapter;
    /**
     * Next page to request; loadListSuccess sets it to 2 and each load-more reply adds 1.
     */
    private int pageIndex;
    /**
     * Stays 0 when the intent carries no "id" extra; it is passed to the shop, contact, favorite
     * and list requests.
     */
    private long mShopId = 0;
    /**
     * Guards against duplicate page requests. It is false while a page is pending and is set true
     * again after a list load, a load-more reply or an error while a page is pending.
     */
    private boolean enableLoadMore = false;
    /**
     * Set from the loaded store and passed with the account id to StartUtils.goP2PSession.
     */
    private String mShopName;
    private View footerView;
    private FrameLayout flLoadMoreError;
    private FrameLayout flLoadMoreEnd;
    private LinearLayout llLoadMore;

    @Override
    public void initPresenter() {
        mPresenter = new ShopDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public void initData() {
        //设置标题栏
        tvTitle.setText("商家详情");
        //获取商店id
        mShopId = getIntent().getLongExtra("id", 0);

        // Scrolls the outer NestedScrollView, since the product list does not scroll on its own.
        faGoTop.setOnClickListener(v -> scrollView.post(() -> scrollView.scrollTo(0, 0)));

        // Bottom check: scrollY equals the largest reachable offset, content height minus viewport
        // height. Example: content 3000 px and viewport 1200 px fire at exactly scrollY 1800.
        // enableLoadMore stops repeated events at the bottom from sending more than one request.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 判断是否滑动到底部
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // 到达底部
                if (enableLoadMore) {
                    onLoadMoreRequested();
                }
            }
        });

        //配置适配器
        adapter = new CommodityAdapter(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转商品详情页面
            Intent intent = new Intent(mContext, CommodityDetailActivity.class);
            intent.putExtra("id", list.get(position).getId());
            startActivity(intent);
        });
        // With nested scrolling off, the list moves as part of the NestedScrollView, which is why
        // paging is driven by the scroll listener rather than by the list.
        recyclerView.setNestedScrollingEnabled(false);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        //底部加载更多布局
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_load_more, null);
        flLoadMoreError = footerView.findViewById(R.id.load_more_load_fail_view);
        flLoadMoreEnd = footerView.findViewById(R.id.load_more_load_end_view);
        llLoadMore = footerView.findViewById(R.id.load_more_loading_view);

        //初始化其他组件
        tvContact.setOnClickListener(v -> mPresenter.serviceStaffAccid(mShopId));
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light,
                R.color.holo_red_light, R.color.holo_green_light);
        // Refresh reloads the shop only; loadDataSuccess and loadListSuccess stop the spinner.
        refreshLayout.setOnRefreshListener(() -> mPresenter.loadData(mShopId));
        llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchResultCommodityActivity.class);
            intent.putExtra("storeId", mShopId);
            intent.putExtra("name", "");
            startActivity(intent);
        });

        //加载数据
        mPresenter.loadData(mShopId);
    }

    @Override
    public void loadDataSuccess(BusinessDetail.StoreBean store) {
        //关闭刷新动画
        refreshLayout.setRefreshing(false);

        mShopName = store.getName();
        //店铺信息
        tvShopName.setText(store.getName());
        GlideImageLoader.loadImage(mContext, store.getLogo(), ivShop);
        // The listener is removed before setChecked, so showing the saved favorite state sends no
        // addStoreFavorite request. It is set again afterwards, so later taps send 1 for checked
        // and 0 for unchecked.
        cbCollect.setOnCheckedChangeListener(null);
        cbCollect.setChecked(store.isIfFavorite());
        cbCollect.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.addStoreFavorite(mShopId, isChecked ? 1 : 0));
        // The score is wrapped in a font tag so that Html.fromHtml colors it. API 24 and up take
        // the flags overload; older releases have only the one-argument form.
        String score = "历史评分 <font color=\"#ff6700\">" + store.getScore() + "</font>";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvScore.setText(Html.fromHtml(score, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvScore.setText(Html.fromHtml(score));
        }
    }

    @Override
    public void loadRecommendData(BusinessRecommends data) {

        //轮播Banner
        initBanner(data.getBannerList());

        //卡券
        initCardTicket(data.getCardTicketList());

        //推荐商品列表
        initRecommendList(data.getRecommendedList());

    }

    @Override
    public void loadListSuccess(CommodityTotal commodityTotal) {
        refreshLayout.setRefreshing(false);
        // Resets paging. Example: with totalPage 3, pageIndex becomes 2, so the first load-more
        // asks for page 2. Until this runs enableLoadMore is false, so bottom scrolls before the
        // first page are ignored.
        totalPage = commodityTotal.getTotalPage();
        pageIndex = 2;
        list.clear();
        list.addAll(commodityTotal.getAllProductList());
        adapter.setNewData(list);
        enableLoadMore = true;
    }

    @Override
    public void loadMoreListSuccess(CommodityTotal commodityTotal) {
        // Counts the page just received, so pageIndex again names the next page to ask for.
        pageIndex += 1;
        adapter.addData(commodityTotal.getAllProductList());
        enableLoadMore = true;
        loadMoreComplete();
    }

    @Override
    public void receiveSuccess() {
        ToastUtils.showShort("领取成功");
    }

    @Override
    public void addStoreFavoriteSuccess() {
        if (cbCollect.isChecked()) {
            ToastUtils.showShort("收藏成功");
        }else{
            ToastUtils.showShort("取消收藏成功");
        }
    }

    @Override
    public void getAccountSuccess(IMAccount data) {
        StartUtils.goP2PSession(mContext, data.getAccid(), mShopName);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Re-enabling load-more after an error while a page is pending lets the next bottom
        // scroll retry the same pageIndex.
        if (!enableLoadMore && pageIndex >= 2 && pageIndex <= totalPage) {
            // Example: totalPage 3 with page 3 pending gives pageIndex 3, inside 2..3, so the
            // error footer shows. Once the end has been reached, pageIndex is 4, and an error
            // leaves load-more off.
            enableLoadMore = true;
            loadMoreError();
        }
    }

    public void onLoadMoreRequested() {
        // Cleared first so that scroll events arriving while this page is pending do nothing. On
        // the end branch it stays false until loadListSuccess sets it again. Example: totalPage 3
        // and pageIndex 4 after page 3 arrived, so 4 > 3 shows the end footer.
        enableLoadMore = false;
        //判断是否加载结束
        if (pageIndex > totalPage) {
            loadMoreEnd();
        } else {
            loadMoreStart();
            //延迟500毫秒
            Handler handler = new Handler();
            // pageIndex is read when the runnable runs half a second later. A no-argument Handler
            // posts to the looper of the thread that calls this method.
            handler.postDelayed(() -> mPresenter.getMoreStoreList(mShopId, pageIndex), 500);
        }
    }


    private void initBanner(List<BusinessRecommends.BannerListBean> bannerList) {
        // Hidden for a null or empty list; in that case the image list built below stays empty.
        banner.setVisibility(bannerList == null || bannerList.size() == 0 ? View.GONE : View.VISIBLE);
        // 将图片装载到数组中
        List<String> images = new ArrayList<>();
        if (bannerList != null) {
            for (int i = 0; i < bannerList.size(); i++) {
                images.add(bannerList.get(i).getImg());
            }
        }
        // 设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // 设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // 设置图片集合
        banner.setImages(images);
        // 设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        // 设置自动轮播
        banner.isAutoPlay(true);
        // 设置轮播时间
        banner.setDelayTime(4000);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Banner positions follow bannerList order, the same order used to build images. A banner
        // with no product opens commodity detail with id 0.
        banner.setOnBannerListener(position -> StartUtils.goCommodityDetailActivity(mContext, bannerList.get(position).getProduct() == null
                ? 0 : bannerList.get(position).getProduct().getId()));
        // banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * A new adapter and a horizontal layout manager are set on rvOffer each time recommend data
     * arrives. Tapping a coupon sends its cardTicketId to the presenter.
     */
    private void initCardTicket(List<BusinessRecommends.CardTicketListBean> cardTicketList) {
        //设置适配器
        ShopOfferAdapter adapter = new ShopOfferAdapter(cardTicketList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOffer.setLayoutManager(linearLayoutManager);
        //点击领取卡券
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mPresenter.cardTicketReceive(cardTicketList.get(position).getCardTicketId());
        });
        rvOffer.setAdapter(adapter);
    }

    /**
     * Builds a header holding a second two-column list of recommended products and sets it on the
     * main adapter. The list and its section are hidden when the list is empty. getStoreList is
     * called only here, so the main list is requested only after recommend data has arrived and
     * the header is in place.
     */
    private void initRecommendList(List<CommodityShopDetail> recommendedList) {
        //头部布局
        View viewHeader = LayoutInflater.from(mContext).inflate(R.layout.head_business_list, null);
        RecyclerView rvList = viewHeader.findViewById(R.id.rv_list);
        LinearLayout llContent = viewHeader.findViewById(R.id.linearLayout);
        //非嵌套滑动
        rvList.setNestedScrollingEnabled(false);
        //设置瀑布流布局管理器
        rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        //设置适配器
        CommodityAdapter adapter = new CommodityAdapter(recommendedList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //跳转商品详情页面
            Intent intent = new Intent(mContext, CommodityDetailActivity.class);
            intent.putExtra("id", recommendedList.get(position).getId());
            startActivity(intent);
        });
        rvList.setAdapter(adapter);
        if (recommendedList.size() > 0) {   //展示
            rvList.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
        }
        //将头部添加到适配器
        this.adapter.setHeaderView(viewHeader);

        //加载数据
        mPresenter.getStoreList(mShopId);
    }

    /**
     * 加载更多开始的显示
     */
    private void loadMoreStart() {
        // Attaching the footer here, not at setup, keeps it out of the list until the first
        // load-more.
        adapter.setFooterView(footerView);
        llLoadMore.setVisibility(View.VISIBLE);
        flLoadMoreEnd.setVisibility(View.GONE);
        flLoadMoreError.setVisibility(View.GONE);
    }

    /**
     * 加载更多完成的视图
     */
    private void loadMoreComplete() {

    }

    /**
     * 加载更多结束的时显示
     */
    private void loadMoreEnd() {
        adapter.setFooterView(footerView);
        llLoadMore.setVisibility(View.GONE);
        flLoadMoreEnd.setVisibility(View.VISIBLE);
        flLoadMoreError.setVisibility(View.GONE);
    }

    /**
     * 加载更多失败的时显示
     */
    private void loadMoreError() {
        // Unlike start and end, this does not call setFooterView. The footer is already attached,
        // because loadMoreStart runs before every page request that can reach this state.
        llLoadMore.setVisibility(View.GONE);
        flLoadMoreEnd.setVisibility(View.GONE);
        flLoadMoreError.setVisibility(View.VISIBLE);
    }
}
