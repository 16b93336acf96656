/*
 * Shows a location-dependent tyre shop list with a banner carousel, a brand row, a tyre-type row,
 * sort tabs and a filter dialog, and hands every data request to TyrePresenter through the
 * ITyreView callbacks. Loading starts only once the shared LocationManager has a position:
 * afterCreate and onResume register a "tyreFragment" callback, and its result is passed through a
 * main-looper Handler into initLoadingFunction. The brand ids, prop filters, sortType and
 * orderType are held as fields, and every reload sends all four of them to loadTyreList. The
 * all-brand label, the brand row, the filter dialog callback and EventBus brand events all write
 * the same brand id list and flag.
 */
package com.galvino.movingrescue.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ShopCartActivity;
import com.galvino.movingrescue.adapter.TyreAdapter;
import com.galvino.movingrescue.adapter.TyreBrandAdapter;
import com.galvino.movingrescue.adapter.WheelOrderAdapter;
import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.bean.AllPropData;
import com.galvino.movingrescue.bean.AllPropItemData;
import com.galvino.movingrescue.bean.CustomerPropData;
import com.galvino.movingrescue.bean.GoodIndexData;
import com.galvino.movingrescue.bean.PropsRequest;
import com.galvino.movingrescue.fragment.dialog.FlatformCouponDialogFragment;
import com.galvino.movingrescue.fragment.dialog.TyreFilterDialogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.manager.WeatherliveManager;
import com.galvino.movingrescue.presenter.TyrePresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ITyreView;
import com.qs.moduleshop.model.bean.CouponPopupData;
import com.qs.moduleshop.util.ColorInfo;
import com.qs.moduleshop.util.GlideImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.obvirel.recyclerview.RecyclerViewWithEmpty;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TyreFragment extends BaseFragment<TyrePresenter> implements ITyreView {

    @BindView(R.id.tv_tyre_all_brand)
    TextView mTvAllBrand;

    /**
     * Holds the banner images with one padding entry at each end (count + 2 items) and is passed
     * to GlideImageLoader, which serves the header colors by index.
     */
    private List<ColorInfo> colorList = new ArrayList<>();
    @BindView(R.id.rl_banner)
    Banner mRlBanner;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.ll_banner)
    LinearLayout llBannerHeader;
    @BindView(R.id.fl_banner_noda)
    FrameLayout mBannerNodataLayout;
    @BindView(R.id.lv_tyres)
    RecyclerViewWithEmpty mTyresListView;
    @BindView(R.id.iv_shopcart)
    ImageView mIvShopcart;
    @BindView(R.id.iv_tyre_back)
    ImageView mIvBack;
    @BindView(R.id.tv_tyre_sort_comprehensive)
    TextView tvSortComprehensive;
    @BindView(R.id.tv_tyre_sort_sell)
    TextView tvSortSell;
    @BindView(R.id.tv_tyre_sort_price)
    TextView tvSortPrice;
    @BindView(R.id.tv_tyre_sort_favorable)
    TextView tvSortFavorable;
    @BindView(R.id.rv_tyre_brand)
    RecyclerView mRvTyreBrand;
    @BindView(R.id.ll_tyre_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.tv_tyre_top_filter)
    TextView tvTyreTopFilter;
    @BindView(R.id.v_brand_header)
    View vBrandHeader;
    @BindView(R.id.abl_tyre_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_nolocation)
    TextView nolocationTextView;
    @BindView(R.id.rl_nolocation)
    RelativeLayout nolocationRelativeLayout;
    @BindView(R.id.rv_tyre_type)
    RecyclerView rvTyreType;

    @BindView(R.id.iv_home_weather_bg)
    ImageView ivHomeWeatherBg;
    @BindView(R.id.tv_home_weather)
    TextView tvHomeWeather;
    @BindView(R.id.tv_home_weather_temperature)
    TextView tvHomeWeatherTemperature;
    @BindView(R.id.iv_home_weather)
    ImageView ivHomeWeather;

    /**
     * Number of real banner images from the latest onBanner call, used as the modulus when mapping
     * pager positions to colors.
     */
    private int count;
    private List<String> mBanners;
    private GlideImageLoader mBannerImageLoader;
    private TyreBrandAdapter tyreBrandAdapter;
    private TyreFilterDialogFragment mTyreFilterDialogFragment;
    /**
     * Sort tab state: 1 comprehensive, 2 sales, 3 rating, 4 price ascending, 5 price descending,
     * as listed in handleTyreSort.
     */
    private int mTyreSort = 1;
    private List<Integer> mBrandIds;
    private List<PropsRequest> mPropIds;
    private List<AllBrandData> mBrandData;  //  品牌列表
    private List<AllPropData> mPropData;    //  属性列表
    private long startTime;
    private TyreAdapter mTyreListAdapter;
    /**
     * Server sort code sent to loadTyreList; -1 matches the default comprehensive tab and is set
     * again by handleTyreSort for state 1.
     */
    private int sortType = -1;
    /**
     * Either "asc" or "desc" for the price tab; null for every other sort.
     */
    private String orderType;
    /**
     * True when no single brand is chosen, so the all-brand label is highlighted; it is set to
     * true whenever the brand id list is empty.
     */
    private boolean isAllBrandSelect = true;
    /**
     * Tells onResume whether to try locating again; the location callbacks set it to match the
     * latest outcome.
     */
    private boolean hasLocation = false;

    public static TyreFragment newInstance() {
        return new TyreFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_tyre;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SingleManager.getLocationManagerInstance().removeCallBack("tyreFragment");
    }

    /**
     * Bound to the main looper, so the view work for a location result runs on the UI thread,
     * whichever thread the manager reports on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // what 1 comes from faile(): the no-location panel stays visible and shows the
                // failure text.
                case 1:
                    nolocationTextView.setText("获取位置信息失败");
                    break;
                // Any other code (success() sends 2) unregisters the callback so later fixes do
                // not reload again, then starts the loads.
                default:
                    SingleManager.getLocationManagerInstance().removeCallBack("tyreFragment");
                    initLoadingFunction();
                    break;
            }
        }
    };

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        LocationManager locationManager = SingleManager.getLocationManagerInstance();

        // A position already cached by the shared manager lets the page load at once without
        // asking for a new fix.
        LatLng latLng = locationManager.getLatLng();

        mBanners = new ArrayList<>();
        mPresenter = new TyrePresenter(this);

        if (latLng != null) {
            hasLocation = true;
            initLoadingFunction();
        } else {
            // The no-location panel stays visible until initLoadingFunction hides it after a
            // successful fix.
            nolocationRelativeLayout.setVisibility(View.VISIBLE);

            // Locating starts only when checkLocationNoGrant is false and the permission check
            // passes; otherwise the panel stays up and onResume retries once permission is
            // granted.
            if(!PermissionFastUtils.checkLocationNoGrant() &&
                    PermissionFastUtils.getInstance().checkLocationPermissionsFunction(getActivity())) {
                locationManager.addCallBack("tyreFragment", new LocationManager.LocationUpdateInterface() {
                    @Override
                    public void faile() {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        mHandler.sendMessage(msg);

                        hasLocation = false;
                    }

                    @Override
                    public void success() {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        mHandler.sendMessage(msg);

                        hasLocation = true;
                    }
                });
                locationManager.startLocation();
            }
        }

        // The spacer gets the status bar height so the collapsed header clears the status bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vBrandHeader
                .getLayoutParams();
        params.height = statusBarHeight;
        vBrandHeader.setLayoutParams(params);

        // The spacer is shown only when the app bar is fully collapsed; with a scroll range of
        // 600, offset -600 shows it and -599 hides it.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                vBrandHeader.setVisibility(View.VISIBLE);
                StatusBarUtils.fitSystemBar(getActivity());
            } else {
                vBrandHeader.setVisibility(View.GONE);
            }
        });
    }

    private void initLoadingFunction() {
        // Called with a cached position or after a successful fix; the coordinates and area code
        // are passed to the presenter first so the requests that follow can use them.
        LocationManager locationManager = SingleManager.getLocationManagerInstance();

        LatLng latLng = locationManager.getLatLng();
        mPresenter.setLocationFunction(latLng.latitude, latLng.longitude, locationManager.getAdCode());

        // Props and brands load on every entry; the tyre list loads here only for the
        // "shop_activity" route, and otherwise in onViewVisible.
        mPresenter.getGoodsAllProp();
        mPresenter.getGoodsCategoryAndBrand();
        if (getArguments() != null) {
            if (getArguments().getString("route").equals("shop_activity")) {
                mIvBack.setVisibility(View.GONE);
                if (latLng != null) {
                    onSwipeRefresh();
                }
            }
        }

        nolocationRelativeLayout.setVisibility(View.GONE);
    }

    //  添加轮胎类型
    private void initTyreType(AllPropData allPropData) {
        if (allPropData != null) {
            List<AllPropItemData> inputInfoList = allPropData.getInputInfoList();
            List<AllPropItemData> wheelList = new ArrayList<>();
            if (inputInfoList != null) {
                for (AllPropItemData data : inputInfoList) {
                    if (data.isShowIndex()) {
                        wheelList.add(data);
                    }
                }
            }
            if (wheelList.size() == 0) {
                rvTyreType.setVisibility(View.GONE);
            } else {
                LinearLayoutManager typeLayoutManager = new LinearLayoutManager(getContext());
                typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvTyreType.setLayoutManager(typeLayoutManager);
                WheelOrderAdapter wheelOrderAdapter = new WheelOrderAdapter(getActivity(), allPropData, wheelList);
                rvTyreType.setAdapter(wheelOrderAdapter);
            }
        } else {
            rvTyreType.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSwipeRefresh() {
        // The refresh stops early when the location permission check fails, so no list request
        // goes out without location access.
        if(!PermissionFastUtils.getInstance().checkLocationPermissionsFunction(getActivity())) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.loadTyreList(mBrandIds, mPropIds, sortType, orderType);
        }
    }

    @Override
    public void onTyreDataSuccess(GoodIndexData goodIndexData) {
        // A null result hides the banner and shows its placeholder, and skips the cart badge
        // update.
        if (goodIndexData != null) {
            //  更新banner和message_num
            onBanner(goodIndexData.getAds());
            onMessageNum(goodIndexData.getCartNum());
        } else {
            mRlBanner.setVisibility(View.GONE);
            mBannerNodataLayout.setVisibility(View.VISIBLE);
        }
        //  轮胎列表
        initRecyclerViewData(goodIndexData);
    }

    /**
     * Sets up the list's layout animation and layout manager on every result, but replaces the
     * adapter only when data is present, so a null result leaves the previous list on screen.
     */
    private void initRecyclerViewData(GoodIndexData goodIndexData) {
        //        为RecyclerView添加动画效果
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.recycler_anim);
        // The delay is a fraction of the animation's duration, so each row starts 10% of that
        // duration after the one before it.
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);//设置集合中控件的出现顺序
        controller.setDelay(0.1f);//设置子控件的出现延时
        mTyresListView.setLayoutAnimation(controller);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mTyresListView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        if (goodIndexData != null) {
            mTyreListAdapter = new TyreAdapter((Activity) getContext(), goodIndexData.getNewItems());
            mTyresListView.setAdapter(mTyreListAdapter);

            mTyresListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCouponSuccess(List<CouponPopupData> popupCouponList) {
        if (popupCouponList != null && popupCouponList.size() > 0) {
            showPlatformCouponDialog(popupCouponList);
        }
    }

    @Override
    public void getGoodsCategoryAndBrandSuccess(List<AllBrandData> allBrandItemDataList) {
        // The brand list is kept for the all-brand reset and for the filter dialog; the adapter is
        // given this same list.
        mBrandData = allBrandItemDataList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (mRvTyreBrand != null) {
            mRvTyreBrand.setLayoutManager(layoutManager);
            tyreBrandAdapter = new TyreBrandAdapter(getContext(), mBrandData);
            mRvTyreBrand.setAdapter(tyreBrandAdapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart to onStop, so brand events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBrandIdEvent(Event.BrandIdEvent brandIdEvent) {
        if (mPresenter != null) {
            // 更新轮胎列表
            mBrandIds = brandIdEvent.getBrandIds();

            // An empty id list means no brand filter, so the all-brand label is highlighted.
            if (mBrandIds.isEmpty()) {
                isAllBrandSelect = true;
            } else {
                isAllBrandSelect = false;
            }
            mTvAllBrand.setTextColor(isAllBrandSelect ? getResources().getColor(R.color.color_2483F9) : getResources().getColor(R.color.color_66));
            mTvAllBrand.setBackground(isAllBrandSelect ? getResources().getDrawable(R.drawable.tyre_filter_indicator) : null);

            // Assumes the brand adapter exists, which holds once getGoodsCategoryAndBrandSuccess
            // has run.
            tyreBrandAdapter.notifyDataSetChanged();
            mPresenter.loadTyreList(mBrandIds, mPropIds, sortType, orderType);
        }
    }

    public void startLocation() {
        nolocationRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void getGoodsAllPropSuccess(List<AllPropData> praiseDataList) {
        if (praiseDataList != null && praiseDataList.size() > 0) {
            for (int i = 0; i < praiseDataList.size(); i++) {
                List<CustomerPropData> list = new ArrayList<>();
                if (praiseDataList.get(i).getInputInfo() != null) {
                    for (int j = 0; j < praiseDataList.get(i).getInputInfo().size(); j++) {
                        List<String> inputInfo = praiseDataList.get(i).getInputInfo();
                        list.add(new CustomerPropData(inputInfo.get(j), false));
                    }
                }
                praiseDataList.get(i).setPropData(list);
            }
        }


        // The first prop whose name contains the tyre_apply_type string feeds the type row; if
        // none matches, initTyreType is not called and the row keeps its current visibility.
        for (AllPropData allPropData : praiseDataList != null ? praiseDataList : new ArrayList<AllPropData>()) {
            if (allPropData.getPropName().contains(getActivity().getString(R.string.tyre_apply_type))) {
                initTyreType(allPropData);
                break;
            }
        }

        // Stored for the filter dialog, including the per-prop selection lists built above.
        mPropData = praiseDataList;
    }

    @Override
    public void onBanner(final List<GoodIndexData.AdsBean> banners) {
        try {
            if (banners != null && banners.size() > 0) {
                mRlBanner.setVisibility(View.VISIBLE);
                mBannerNodataLayout.setVisibility(View.GONE);
                mBanners = new ArrayList<>();
                for (int i = 0; i < banners.size(); i++) {
                    mBanners.add(banners.get(i).getImage());
                }

                count = mBanners.size();
                // 初始化颜色集合
                colorList.clear();
                // Pads the color list to match the looping pager: with images A, B, C it becomes
                // [C, A, B, C, A], where index 0 copies the last image and index count + 1 copies
                // the first.
                for (int i = 0; i <= count + 1; i++) {
                    ColorInfo colorInfo = new ColorInfo();
                    if (i == 0) {
                        colorInfo.setImgUrl(mBanners.get(count - 1)); // 设置第一个假数据为最后一张
                    } else if (i == count + 1) {
                        colorInfo.setImgUrl(mBanners.get(0));    // 设置最后一个假数据为第一张图
                    } else {
                        colorInfo.setImgUrl(mBanners.get(i - 1));
                    }
                    colorList.add(colorInfo);
                }

                mBannerImageLoader = new GlideImageLoader(colorList);
                mRlBanner.setBannerStyle(1);
                mRlBanner.setImageLoader(mBannerImageLoader);
                mRlBanner.setImages(mBanners);
                mRlBanner.isAutoPlay(true);
                mRlBanner.setDelayTime(4000);

                // Each click opens the tapped banner's url in the H5 page and logs two analytics
                // events.
                mRlBanner.setOnBannerListener(position -> {
                    // 点击banner的回调事件
                    HashMap<String, String> eventMaps = new HashMap<>();
                    eventMaps.put("url", banners.get(position).getUrl());

                    SingleLogUtil.getInstance().onEvent(getActivity(), true, "mBannersItem", null,
                            "轮胎页轮播图点击查看");
                    H5Utils.open(getActivity(), banners.get(position).getUrl());
                    // 轮胎列表
                    SingleLogUtil.normalButton(getBaseActivity(), "pg1585532254", "轮胎列表", "bt1585532255", "轮胎banner", null);
                });

                // 为banner的viewpager动态设置颜色
                mRlBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        // Offsets above 1.0 are ignored, so the blend fraction stays within 0..1.
                        if (v > 1.0f) {
                            return;
                        }

                        // Padding pages are mapped onto the real pages they copy: pager index 0
                        // becomes count, and any index past count becomes 1.
                        if (i == 0) {   // 最后一个颜色
                            i = count;
                        } else if (i > count) { // 第一个颜色
                            i = 1;
                        }

                        // 自动循环
                        int position = i % count;
                        int nextPosition = (position + 1) % count;

                        // 根据偏移量获取渐变颜色并赋值给banner头部
                        int vibrant1 = mBannerImageLoader.getVibrantColor(nextPosition);
                        int vibrant2 = mBannerImageLoader.getVibrantColor(nextPosition + 1);
                        int color = ColorUtils.blendARGB(vibrant1, vibrant2, v);
                        if (llBannerHeader != null) {
                            llBannerHeader.setBackgroundColor(color);
                        }
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // 当没有滑动时即设置原先的颜色
                        int vibrant = mBannerImageLoader.getVibrantColor(1);
                        if (llBannerHeader != null) {
                            llBannerHeader.setBackgroundColor(vibrant);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                // Restates visibility after start(), matching the settings made at the top of this
                // branch.
                mRlBanner.setIndicatorGravity(6);
                mRlBanner.start();

                mRlBanner.setVisibility(View.VISIBLE);
                mBannerNodataLayout.setVisibility(View.GONE);
            } else {
                mRlBanner.setVisibility(View.GONE);
                mBannerNodataLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  轮胎购物车数量
    private void onMessageNum(int messageNum) {
        if (mTvCount != null) {
            // A count of 0 hides the badge; any other value is shown as plain text.
            mTvCount.setVisibility(messageNum == 0 ? View.GONE : View.VISIBLE);
            mTvCount.setText("" + messageNum);
        }
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        // Runs when checkLocationNoGrant is true or the permission check passes, and then reloads
        // the list with the current filters, fetches the platform coupon card and refreshes the
        // weather header.
        if (PermissionFastUtils.checkLocationNoGrant() || PermissionFastUtils.getInstance().checkLocationPermissionsFunction(getActivity())) {
            if (mPresenter != null) {
                mPresenter.loadTyreList(mBrandIds, mPropIds, sortType, orderType);
            }

            if (mPresenter != null) {
                mPresenter.getPlatformCard();
            }

            WeatherliveManager.getInstance().setWeatherBackground(getContext(), ivHomeWeatherBg);
            WeatherliveManager.getInstance().setWeatherImage(getContext(), ivHomeWeather);
            WeatherliveManager.getInstance().setWeatherText(tvHomeWeather);
            WeatherliveManager.getInstance().setWeatherTemperText(tvHomeWeatherTemperature);
        }
    }

    @OnClick({R.id.iv_shopcart, R.id.iv_tyre_back, R.id.ll_tyre_top_filter, R.id.tv_tyre_sort_comprehensive,
            R.id.tv_tyre_sort_sell, R.id.tv_tyre_sort_price, R.id.tv_tyre_sort_favorable, R.id.tv_tyre_all_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tyre_all_brand:
                // Tapping toggles the flag; turning it on clears the brand ids and unmarks every
                // brand, so the next load has no brand filter.
                isAllBrandSelect = !isAllBrandSelect;

                if (isAllBrandSelect) {
                    if (mBrandIds != null) {
                        mBrandIds.clear();
                    }
                    //  将品牌列表全都不选
                    for (AllBrandData data : mBrandData) {
                        data.setSelect(false);
                    }
                } else {
                    // Turning it off with no brand chosen is undone, so the label cannot be
                    // unhighlighted while no brand is selected.
                    if (mBrandIds == null || mBrandIds.isEmpty()) {
                        isAllBrandSelect = true;
                    }
                }

                mTvAllBrand.setTextColor(isAllBrandSelect ? getResources().getColor(R.color.color_2483F9) : getResources().getColor(R.color.color_66));
                mTvAllBrand.setBackground(isAllBrandSelect ? getResources().getDrawable(R.drawable.tyre_filter_indicator) : null);

                // The filter label is highlighted while any brand or prop filter is active and
                // shows its normal style only when both lists are empty.
                if (mBrandIds == null || mBrandIds.size() == 0) {
                    if (mPropIds == null || mPropIds.size() == 0) {
                        tvTyreTopFilter.setTextColor(getResources().getColor(R.color.font_333333));
                        tvTyreTopFilter.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tyre_filter_normal), null, null, null);
                    } else {
                        tvTyreTopFilter.setTextColor(getResources().getColor(R.color.font_1980FD));
                        tvTyreTopFilter.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tyre_filter_check), null, null, null);
                    }
                } else {
                    tvTyreTopFilter.setTextColor(getResources().getColor(R.color.font_1980FD));
                    tvTyreTopFilter.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tyre_filter_check), null, null, null);
                }

                tyreBrandAdapter.notifyDataSetChanged();
                mPresenter.loadTyreList(mBrandIds, mPropIds, sortType, orderType);
                break;

            case R.id.iv_shopcart:
                // 跳转到购物车列表
                SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "iv_shopcart", null,
                        "购物车");

                IntentUtil.push(getActivity(), ShopCartActivity.class, -1);
                // 轮胎列表
                SingleLogUtil.normalButton(getBaseActivity(), "pg1585532254", "轮胎-轮胎列表", "bt1585532254", "购物车", null);
                break;
            case R.id.iv_tyre_back:
                getActivity().finish();
                break;

            case R.id.ll_tyre_top_filter:   //  筛选
                // The dialog gets the stored brand and prop lists; its callback replaces both
                // filters, restyles the filter and all-brand labels, and reloads.
                mTyreFilterDialogFragment = new TyreFilterDialogFragment(getActivity(), mBrandData, mPropData, new Callback() {
                    @Override
                    public void onTyreFilterIds(List<Integer> brandIds, List<PropsRequest> requestList) {
                        super.onTyreFilterIds(brandIds, requestList);
                        //  更新轮胎列表
                        mBrandIds = brandIds;
                        mPropIds = requestList;

                        // Both lists are used without null checks here, so the dialog is expected
                        // to return non-null lists.
                        if (brandIds.size() == 0 && requestList.size() == 0) {
                            tvTyreTopFilter.setTextColor(getResources().getColor(R.color.font_333333));
                            tvTyreTopFilter.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tyre_filter_normal), null, null, null);
                        } else {
                            tvTyreTopFilter.setTextColor(getResources().getColor(R.color.font_1980FD));
                            tvTyreTopFilter.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tyre_filter_check), null, null, null);
                        }

                        if (mBrandIds.isEmpty()) {
                            isAllBrandSelect = true;
                        } else {
                            isAllBrandSelect = false;
                        }

                        mTvAllBrand.setTextColor(isAllBrandSelect ? getResources().getColor(R.color.color_2483F9) : getResources().getColor(R.color.color_66));
                        mTvAllBrand.setBackground(isAllBrandSelect ? getResources().getDrawable(R.drawable.tyre_filter_indicator) : null);

                        if (tyreBrandAdapter != null) {
                            tyreBrandAdapter.notifyDataSetChanged();
                        }

                        mPresenter.loadTyreList(mBrandIds, mPropIds, sortType, orderType);
                    }
                });
                mTyreFilterDialogFragment.show(getActivity().getSupportFragmentManager(), "TyreFilterDialogFragment");
                break;
            case R.id.tv_tyre_sort_comprehensive:   //  综合
                mTyreSort = 1;
                handleTyreSort(mTyreSort);
                break;
            case R.id.tv_tyre_sort_sell:    //  销量
                // Tapping the active sales tab switches back to comprehensive; the rating tab
                // toggles the same way with 3.
                mTyreSort = mTyreSort == 2 ? 1 : 2;
                handleTyreSort(mTyreSort);
                break;
            case R.id.tv_tyre_sort_favorable:   //  好评
                mTyreSort = mTyreSort == 3 ? 1 : 3;
                handleTyreSort(mTyreSort);
                break;
            case R.id.tv_tyre_sort_price: //  价格排序
                // Price cycles 4 (ascending) to 5 (descending) to 1 (comprehensive), and any other
                // state goes to 4.
                if (mTyreSort == 4) {
                    mTyreSort = 5;
                } else if (mTyreSort == 5) {
                    mTyreSort = 1;
                } else {
                    mTyreSort = 4;
                }
                handleTyreSort(mTyreSort);
                break;
        }
    }

    //  处理排序
    private void handleTyreSort(int mTyreSort) {
//    1.综合；2.销量；3.好评；4.价格升序；5.价格降序
        sortType = 0;
        orderType = null;
        // State 1 sends sortType -1 with no order: sales sends 0, rating 1, and both price states
        // send 2 with "asc" or "desc".
        if (mTyreSort == 1) {
            tvSortComprehensive.setTextColor(getResources().getColor(R.color.font_1980FD));
            tvSortSell.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortFavorable.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sort_default), null);

            sortType = -1;
            orderType = null;
        } else if (mTyreSort == 2) {
            tvSortComprehensive.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortSell.setTextColor(getResources().getColor(R.color.font_1980FD));
            tvSortFavorable.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sort_default), null);

            sortType = 0;
            orderType = null;
        } else if (mTyreSort == 3) {
            tvSortComprehensive.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortSell.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortFavorable.setTextColor(getResources().getColor(R.color.font_1980FD));
            tvSortPrice.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sort_default), null);

            sortType = 1;
            orderType = null;
        } else if (mTyreSort == 4) {
            tvSortComprehensive.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortSell.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortFavorable.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setTextColor(getResources().getColor(R.color.font_1980FD));
            tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sort_up), null);

            sortType = 2;
            orderType = "asc";
        } else if (mTyreSort == 5) {
            // State 5 is reached only from 4, so the other labels already have their unselected
            // colors and only the arrow icon changes.
            tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sort_desc), null);

            sortType = 2;
            orderType = "desc";
        }

        mPresenter.loadTyreList(mBrandIds, mPropIds, sortType, orderType);
    }

    //  显示平台优惠券弹窗
    private void showPlatformCouponDialog(List<CouponPopupData> CouponPopupData) {
        // The dialog is shown with a null third argument and tagged so the fragment manager can
        // find it.
        new FlatformCouponDialogFragment(getActivity(), CouponPopupData, null).show(getActivity().getSupportFragmentManager(), "FlatformCouponDialogFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 11, the list reloads only if GPS is now on, using the two-argument
        // loadTyreList with just the brand and prop filters.
        if (requestCode == 11) {
            if (Utils.gpsIsOpen(getActivity())) {
                if (mPresenter != null) {
                    mPresenter.loadTyreList(mBrandIds, mPropIds);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While no position is known and fine location is granted, the "location_grant" flag is
        // cleared and locating starts again, so granting permission outside the app takes effect
        // on return.
        if (!hasLocation) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                SpUtil.getInstance().setBool("location_grant", false);
                LocationManager locationManager = SingleManager.getLocationManagerInstance();
                locationManager.addCallBack("tyreFragment", new LocationManager.LocationUpdateInterface() {
                    @Override
                    public void faile() {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        mHandler.sendMessage(msg);

                        hasLocation = false;
                    }

                    @Override
                    public void success() {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        mHandler.sendMessage(msg);

                        hasLocation = true;
                    }
                });
                locationManager.startLocation();
            }
        }

        MobclickAgent.onPageStart("TyreFragment"); //统计页面
        // Start time of the visit, used by the page log written in onPause.
        startTime = System.currentTimeMillis();

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TyreFragment");
        // 轮胎列表页
        SingleLogUtil.normalPage(getBaseActivity(), startTime, "pg1585532254", "轮胎-轮胎列表", null);
    }
}
