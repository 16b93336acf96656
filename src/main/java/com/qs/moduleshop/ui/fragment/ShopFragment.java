/*
 * Runs the shop home screen: a banner carousel, category tabs, store entrances, two promo images
 * and a product-category feed, all inside one NestedScrollView. initData wires the adapters and
 * listeners and asks ShopPresenter to load. The presenter answers through the ShopContract.View
 * callbacks, which refill the shared lists and adapters. The scroll listener tints the toolbar
 * from the banner colours or the primary colour, and at the very bottom it pages the feed, guarded
 * by enableLoadMore, pageIndex and totalPage. The EventBus subscriptions for bar colour and
 * TemporaryBean last from initData until onDestroy, and page analytics run from onResume to
 * onPause.
 */
package com.qs.moduleshop.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.base.IFragment;
import com.qs.moduleshop.model.bean.IndexShopBean;
import com.qs.moduleshop.model.bean.IndexShopListBean;
import com.qs.moduleshop.model.bean.MyDataBean;
import com.qs.moduleshop.model.contract.ShopContract;
import com.qs.moduleshop.presenter.ShopPresenter;
import com.qs.moduleshop.ui.activity.BrandListActivity;
import com.qs.moduleshop.ui.activity.LYBActivity;
import com.qs.moduleshop.ui.activity.MoreTypeActivity;
import com.qs.moduleshop.ui.activity.SearchActivity;
import com.qs.moduleshop.ui.activity.ShopDetailActivity;
import com.qs.moduleshop.ui.activity.ShoppingCartActivity;
import com.qs.moduleshop.ui.adapter.IndexTabAdapter;
import com.qs.moduleshop.ui.adapter.MainShopAdapter;
import com.qs.moduleshop.ui.adapter.ShopEntranceAdapter;
import com.qs.moduleshop.util.BaseUtilKt;
import com.qs.moduleshop.util.ColorInfo;
import com.qs.moduleshop.util.GlideImageLoader;
import com.qs.moduleshop.util.StartUtils;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.obvirel.tuikit.interactive.CareerPenCommon;

import gov.lanrario.lunzi.activity.TemporaryBean;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopFragment extends IFragment<ShopPresenter> implements ShopContract.View {

    @BindView(R2.id.faGoTop)
    FloatingActionButton faGoTop;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tvCarNumber)
    TextView tvCarNumber;
    @BindView(R2.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.rv_entrance)
    RecyclerView rvEntrance;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.imageView1)
    ImageView imageView1;
    @BindView(R2.id.imageView5)
    ImageView imageView5;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    private MainShopAdapter adapter;
    private IndexTabAdapter tabAdapter;
    /**
     * Product feed shown by MainShopAdapter; it is replaced on each first-page result.
     */
    private List<IndexShopListBean.ProductCategorysBean> list = new ArrayList<>();
    /**
     * Category tabs, shown four per row; the capacity of 8 is only an initial size, not a limit.
     */
    private List<IndexShopBean.ProductCategorysBean> tabList = new ArrayList<>(8);
    private List<IndexShopBean.ListBean> entranceList = new ArrayList<>();
    private ShopEntranceAdapter enAdapter;
    /**
     * Next page to request; getListSuccess resets it to 2 because the first result counts as page
     * 1.
     */
    private int pageIndex;
    private int totalPage;
    /**
     * Recomputed on every scroll from the banner and toolbar bottoms, so layout changes are picked
     * up.
     */
    private int bannerHeight;
    private int toolbarHeight;
    private GlideImageLoader glideImageLoader;
    private FrameLayout flLoadMoreEnd;
    private FrameLayout flLoadMoreError;
    private View footerView;
    private LinearLayout llLoadMore;
    /**
     * Set in onResume and read in onPause, where it times the visit for normalPage.
     */
    Long startTime;
    /**
     * Guards load-more so only one request is in flight. It is cleared when a request starts and
     * set again by getListSuccess, getMoreListSuccess or getMoreListFail.
     */
    private boolean enableLoadMore = false;
    /**
     * Kept for onClick, where its jump URL decides what tapping imageView1 opens.
     */
    private IndexShopBean.Banner banner2;
    /**
     * Gradient built from the current banner page, or null when that page gave no colour; the
     * scroll listener restores it when the view is back near the top.
     */
    private Drawable bannerBarBackground;

    @Override
    protected void initPresenter() {
        mPresenter = new ShopPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    /**
     * One ColorInfo per banner image, in banner order, so GlideImageLoader can report colours by
     * page index.
     */
    private List<ColorInfo> colorList = new ArrayList<>();

	@Override
    protected void initData() {
        tabAdapter = new IndexTabAdapter(tabList);
        int height = StatusBarUtils.getStatusBarHeight(getContext()); //状态栏高度
        // Top padding is the status bar height plus 10 px (for example, 72 for a 62 px bar), which
        // keeps the toolbar content clear of the status bar.
        toolbar.setPadding(0,height+10,0,20);
        // A tab tap opens MoreTypeActivity with the tab's id, then logs the tap with the id, the
        // bean and the tab name.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, MoreTypeActivity.class);
            intent.putExtra("id", tabList.get(position).getId());
            startActivity(intent);
            Map map = new HashMap<String, Object>();
            map.put("id", tabList.get(position).getId());
            map.put("ProductCategorysBean", tabList.get(position));
            SingleLogUtil.getInstance().onEventObject(mContext, true, "tab_adapter", map, new String[]{"商城页点击" + tabList.get(position).getName()});
            SingleLogUtil.normalButton(mContext,"pg1586511559","配件商城-商城首页","na1586513334","快捷入口品牌" ,null);
        });
        // Four columns, laid out vertically; nested scrolling is turned off so the outer
        // NestedScrollView does all the scrolling.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
		rvTab.setLayoutManager(staggeredGridLayoutManager);

        rvTab.setNestedScrollingEnabled(false);
        rvTab.setAdapter(tabAdapter);

        faGoTop.setOnClickListener(v -> {
            // post queues the scroll on the view's message queue, behind any work already pending
            // there.
            scrollView.post(() -> {
                //ScrollView滚动到顶部
                scrollView.scrollTo(0,0);
            });
            SingleLogUtil.normalButton(mContext,"pg1586511559","配件商城-商城首页","bt1586513335","回到顶部" ,null);
        });
        enAdapter = new ShopEntranceAdapter(entranceList);
        enAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (entranceList.get(position).getEntranceStoreId() == 0) {
                return;
            }
            Intent intent = new Intent(mContext, ShopDetailActivity.class);
            intent.putExtra("id", entranceList.get(position).getEntranceStoreId());
            startActivity(intent);
            Map map = new HashMap<String, Object>();
            map.put("entranceStoreId", entranceList.get(position).getEntranceStoreId());
            map.put("IndexShopBean", entranceList.get(position));
            SingleLogUtil.getInstance().onEventObject(mContext, true, "shop_detail", map, new String[]{entranceList.get(position).getEntranceStoreName()});
            SingleLogUtil.normalButton(mContext,"pg1586511559","配件商城-商城首页","bt1586513333","推荐商家" ,null);
        });
        // Store entrances scroll horizontally in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEntrance.setLayoutManager(linearLayoutManager);
        rvEntrance.setAdapter(enAdapter);

        adapter = new MainShopAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Threshold example: a banner bottom of 600 and a toolbar bottom of 150 give a
                // solid primary toolbar from scrollY 450; above that, the banner gradient is shown
                // if one exists, and otherwise the primary colour.
                bannerHeight = banner.getBottom();
                toolbarHeight = toolbar.getBottom();

                if (scrollY >= bannerHeight - toolbarHeight) {
					toolbar.setBackgroundColor(BaseUtilKt.getResourcesColor(mContext, R.color.colorPrimary));
                } else if (bannerBarBackground != null) {
                    toolbar.setBackground(bannerBarBackground);
                } else {
                    toolbar.setBackgroundColor(BaseUtilKt.getResourcesColor(mContext, R.color.colorPrimary));
                }
                //是否滚到底部了
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Reached only when scrollY equals content height minus viewport height (for
                    // example, 3000 - 1800 = 1200); enableLoadMore stops repeat requests while one
                    // is pending.
                    if (enableLoadMore) {
                        onLoadMoreRequested();
                    }
                }
            }
        });
        // Pull-to-refresh reloads the whole screen through the same loadData call used at start.
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light,
                R.color.holo_red_light, R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(() -> mPresenter.loadData());
        mPresenter.loadData();
        // EventBus throws when a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
    }
    @Override
    public void loadDataSuccess(IndexShopBean result) {
        if(result==null){
            return;
        }
        // banner2 is stored even when it is null, and onClick then falls back to the tyre page for
        // imageView1.
        banner2 = result.getBanner2();
        if (banner2!=null){
            GlideImageLoader.loadImage(getActivity(), LanrarioStringUtils.nullStrToEmpty(result.getBanner2().getImg()), imageView1);
        }
        if (result.getBanner3()!=null){
            GlideImageLoader.loadImage(getActivity(), LanrarioStringUtils.nullStrToEmpty(result.getBanner3().getImg()), imageView5);
        }
        // Each section is rebuilt from scratch, so a pull-to-refresh replaces content rather than
        // appending to it.
        refreshLayout.setRefreshing(false);
        initBanner(result.getBannerList());
        initTabList(result.getProductCategorys());
        initEntrance(result.getList());
    }

    @Override
    public void getCarNumberSuccess(MyDataBean result) {
        // Badge rules: 0 hides it, 1 to 9 show with a leading space (for example, " 3"), and above
        // 9 shows "9+" (for example, for 12).
        if (result.getCartNum() > 0) {
            tvCarNumber.setVisibility(View.VISIBLE);
        } else {
            tvCarNumber.setVisibility(View.GONE);
        }
        if (result.getCartNum() > 9) {
            tvCarNumber.setText("9+");
        } else {
            tvCarNumber.setText(" " + result.getCartNum());
        }
    }

    @Override
    public void getListSuccess(IndexShopListBean result) {
        refreshLayout.setRefreshing(false);
        totalPage = result.getTotalPage();
        // The first list result counts as page 1, so paging resumes at 2; for example, totalPage 3
        // allows requests for pages 2 and 3.
        pageIndex = 2;
        list.clear();
        list.addAll(result.getProductCategorys());
        adapter.setNewData(list);
        // Reopens load-more after a refresh, including after paging has stopped at the last page.
        enableLoadMore = true;
    }

    @Override
    public void getMoreListSuccess(IndexShopListBean result) {
        // pageIndex advances only here, after the data arrives; for example, loading page 2 makes
        // the next request page 3.
        pageIndex++;
        // Appends the new page after the items the adapter already holds.
        adapter.addData(result.getProductCategorys());
        enableLoadMore = true;
    }

    @Override
    public void getMoreListFail() {
        // The page is not advanced, so the next scroll to the bottom asks for it again.
        enableLoadMore = true;
    }

    /**
     * Builds the banner from the given list: the image URLs in order, plus a fresh colorList and
     * GlideImageLoader whose muted colours drive the toolbar tint for each page.
     */
    private void initBanner(List<IndexShopBean.BannerListBean> list) {
        List<String> imageUrl = new ArrayList<String>();
        colorList.clear();
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i).getImg();
            imageUrl.add(url);
            ColorInfo colorInfo = new ColorInfo();
            colorInfo.setImgUrl(url);
            colorList.add(colorInfo);
        }
        glideImageLoader = new GlideImageLoader(colorList);

        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(glideImageLoader);
        banner.setImages(imageUrl);
        banner.setBannerAnimation(Transformer.DepthPage);
        // Autoplays every 4000 ms with the DepthPage transformer and a centred circle indicator.
        banner.isAutoPlay(true);
        banner.setDelayTime(4000);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
				//动态颜色
				int colorLight = glideImageLoader.getMutedLightColor(i);
				int colorDark = glideImageLoader.getMutedDarkColor(i);
				// A light colour of -1 clears the gradient and shows the primary colour; otherwise
				// the gradient runs dark to light, with light on two of the three stops so it
				// dominates.
				if (colorLight == -1) {
					bannerBarBackground = null;
					if (toolbar != null) {
						toolbar.setBackgroundColor(BaseUtilKt.getResourcesColor(mContext, R.color.colorPrimary));
					}
				} else {
					int[] colorArray = {colorDark, colorLight, colorLight};
					GradientDrawable gradientDrawable = new GradientDrawable();
					gradientDrawable.setShape(GradientDrawable.RECTANGLE);
					gradientDrawable.setColors(colorArray);
					gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
					gradientDrawable.setSize(50, 50);
					// Stored so the scroll listener can reapply it when the view scrolls back
					// above the threshold.
					bannerBarBackground = gradientDrawable;
					if (toolbar != null) {
						toolbar.setBackground(gradientDrawable);
					}
				}
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // One map serves every click on this banner, so buttonPos is overwritten with the latest
        // position each time.
        HashMap<String, Object> map = new HashMap<>();
        banner.setOnBannerListener(position -> {
            // Here list is the banner list parameter, not the product field: jumpType 1 opens a
            // store, 2 opens a product, and any other value follows jumpUrl.
            if (list.get(position).getJumpType() == 1) {
                StartUtils.goShopDetailActivity(mContext, list.get(position).getStore().getId());
            } else if (list.get(position).getJumpType() == 2) {
                StartUtils.goCommodityDetailActivity(mContext, list.get(position).getProduct().getId());
            } else {
                // One fixed URL opens LYBActivity in the app; any other URL goes to the share
                // callback as a WEB_VIEW target, and its exceptions are only printed.
                if ("obvirel://618activity".equals(list.get(position).getJumpUrl())){
                    startActivity(new Intent(getActivity(), LYBActivity.class));
                }else {
                    try {
                        CareerPenCommon.getInstance().getInShareCallBack().onShare((AppCompatActivity)getMActivity(),list.get(position).getJumpUrl(),"","","WEB_VIEW");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            SingleLogUtil.getInstance().onEventObject(getMActivity(), true, "shop_banner", null, new String[]{"商城页banner", new Gson().toJson(list.get(position))});
            map.put("buttonPos", position);
            SingleLogUtil.normalButton(mContext,"pg1586511559","配件商城-商城首页","bn1586511590","banner点击" ,map);
        });
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    /**
     * Replaces the tabs in place, keeping the same list object that the click listener reads.
     */
    private void initTabList(List<IndexShopBean.ProductCategorysBean> list) {
        tabList.clear();
        tabList.addAll(list);
        tabAdapter.setNewData(tabList);
    }

    private void initEntrance(List<IndexShopBean.ListBean> list) {
        entranceList.clear();
        entranceList.addAll(list);
        // Pads the entrances to at least three with blank beans; for example, one store gives one
        // real entry and two blank ones, while four stores add none.
        for (int i = entranceList.size(); i < 3; i++) {
            IndexShopBean.ListBean bean = new IndexShopBean.ListBean();
            entranceList.add(bean);
        }
        enAdapter.setNewData(entranceList);
    }

    /**
     * Clears the flag before checking pages, so past the last page (for example, pageIndex 4 with
     * totalPage 3) nothing is sent and load-more stays off until the next first-page result.
     */
    public void onLoadMoreRequested() {
        enableLoadMore = false;
        if (pageIndex <= totalPage) {
            mPresenter.getMoreList(pageIndex);
        }
    }

    /**
     * The annotations use R2 while the body compares R ids with if/else, because R ids in a
     * library module are not constants and cannot be used in a switch.
     */
    @OnClick({R2.id.fl_shop_cart, R2.id.tv_search, R2.id.imageView5, R2.id.imageView1})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.fl_shop_cart) {
            startActivity(ShoppingCartActivity.class);
            SingleLogUtil.getInstance().onEvent(getMActivity(),true,"fl_shop_cart",null,new String[]{"购物车"});
            SingleLogUtil.normalButton(mContext,"pg1586511559","配件商城-商城首页","bt1586512256","购物车" ,null);
        } else if (i == R.id.tv_search) {
            startActivity(SearchActivity.class);
            SingleLogUtil.getInstance().onEvent(getMActivity(),true,"tv_search",null,new String[]{"搜索"});
            SingleLogUtil.normalButton(mContext,"pg1586511559","配件商城-商城首页","bt1586512308","搜索" ,null);
        } else if (i == R.id.imageView5) {
            startActivity(BrandListActivity.class);
            SingleLogUtil.getInstance().onEvent(getMActivity(),true,"imageView5",null,new String[]{"热销大牌"});
            SingleLogUtil.normalButton(mContext,"pg1586511559","配件商城-商城首页","bt1586513233","热销大牌" ,null);
        } else if (i == R.id.imageView1) {
            // imageView1 sends the banner2 URL to the share callback only for the live-room URL;
            // in every other case, including a null banner2, it opens the tyre page.
            if (banner2!=null&&"obvirel://liveRoom".equals(banner2.getJumpUrl())){
                try {
                    CareerPenCommon.getInstance().getInShareCallBack().onShare((AppCompatActivity)getMActivity(),banner2.getJumpUrl(),"","","WEB_VIEW");
                }catch (Exception e){
                }
            }else {
                ARouterCenter.goTyreFragment();
            }
            SingleLogUtil.getInstance().onEvent(getMActivity(),true,"imageView1",null,new String[]{"行远路用好胎"});
            SingleLogUtil.normalButton(mContext,"pg1586511559","配件商城-商城首页","bt1586513332","网红轮胎" ,null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ShopFragment");
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShopFragment");
        SingleLogUtil.normalPage(mContext,startTime,"pg1586511559","配件商城-商城首页",null);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription that initData began.
        EventBus.getDefault().unregister(this);
    }
	/**
	 * 动态改变标题栏颜色
	 *
	 * @param dynamicBarColorEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDynamicBarColo(Event.DynamicBarColorEvent dynamicBarColorEvent) {
		// Sets the colour directly; the next scroll or banner page change can replace it.
		toolbar.setBackgroundColor(dynamicBarColorEvent.getColor());
	}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTemporary(TemporaryBean temporaryBean) {
        // Only non-null beans are passed on to the presenter.
        if (temporaryBean != null) {
            mPresenter.temporaryBeas(temporaryBean);
        }
    }
}
